/*
 * Click listener that forwards a click to onDebouncedClick only when at least intervalMillis have
 * passed since the previous click.
 */
package dark;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private long lastClickTime;
    private final long intervalMillis;

    public DebouncedClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public abstract void onDebouncedClick(View view);

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        long previousClickTime = this.lastClickTime;
        // The time is updated on every click, even a dropped one, so steady fast tapping stays
        // suppressed; the first click compares against zero and passes.
        this.lastClickTime = System.currentTimeMillis();
        if (this.lastClickTime - previousClickTime >= this.intervalMillis) {
            onDebouncedClick(view);
        }
    }
}

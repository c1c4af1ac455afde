/*
 * Wraps a click in a callback that also gets a fixed item position, so one ClickCallback can serve
 * many rows, each listener holding its own position.
 */
package dark;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public interface ClickCallback
    {
        void onItemClick(int itemPosition, View view);
    }

    final ClickCallback callback;
    final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The clicked view is forwarded unchanged together with the captured position.
        callback.onItemClick(position, v);
    }
}

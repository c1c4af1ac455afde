/*
 * Touch listener that never consumes an event; it returns false so the view's own touch handling
 * still runs.
 */
package dark;

import android.view.MotionEvent;
import android.view.View;

final class NoOpTouchListener implements View.OnTouchListener {
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    NoOpTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }

}

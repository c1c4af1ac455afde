package dark;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stateless, so a single shared instance serves every view.
 */
final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    // Consumes every touch so it doesn't reach the views underneath
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}

/*
 * Decides whether a press lands on a drawable drawn at the left or right edge of a TextView. It
 * rebuilds where the drawable sits inside the view, grows that box by 30 pixels on each side, and
 * tests the touch point against the result.
 */
package dark;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.TextView;

public final class DrawableTouchHelper {

    public final static boolean isTouchOnDrawable(
            Side direction,
            TextView view,
            Drawable logoDrawable,
            MotionEvent event
    ) {
        // Only the initial press counts; move and release events return false.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }

        Rect bounds = expandRect(getDrawableBounds(direction, logoDrawable, view), 30);

        if (bounds.contains((int) event.getX(), (int) event.getY())) {
            return true;
        }

        return false;
    }

    private final static Rect getDrawableBounds(Side direction, Drawable logoDrawable, TextView view) {
        Rect bounds = logoDrawable.getBounds();
        Rect rect = new Rect(bounds);

        switch (direction) {
            case LEFT:
                // The drawable is centred vertically: with a view 100 high and a drawable 24 high,
                // the top is 50 - 12 = 38. For a side other than LEFT or RIGHT, the drawable's own
                // bounds are kept.
                rect.offsetTo(view.getPaddingLeft(), (view.getHeight() / 2) - (rect.height() / 2));
                break;
            case RIGHT:
                rect.offsetTo(view.getWidth() - view.getPaddingRight() - rect.width(), (view.getHeight() / 2) - (rect.height() / 2));
                break;
        }

        return rect;
    }

    private final static Rect expandRect(Rect bounds, int amount) {
        Rect rect = new Rect();
        rect.left = bounds.left - amount;
        rect.right = bounds.right + amount;
        rect.top = bounds.top - amount;
        rect.bottom = bounds.bottom + amount;
        return rect;
    }
}

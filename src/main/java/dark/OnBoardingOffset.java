package dark;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The highlight of a spotlight target: the area around the target's view that the overlay clears,
 * and that the step's notch points at. A target attaches its view before the overlay asks for the
 * bounds; until then there are none.
 */
public abstract class OnBoardingOffset {
    private ViewWrapper target;

    public void attach(ViewWrapper target) {
        this.target = target;
    }

    /** The target view's rectangle in window coordinates, or null before a view is attached. */
    protected final Rect getTargetBounds() {
        return target == null ? null : target.getBoundsInWindow();
    }

    /** The highlighted area in window coordinates, or null before a view is attached. */
    public Rect getBounds() {
        return getTargetBounds();
    }

    public void draw(Canvas canvas, Paint paint) {
        Rect bounds = getBounds();
        if (bounds != null) {
            canvas.drawRect(bounds, paint);
        }
    }
}

package dark;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A rounded rectangle around the target, padded by 8dp of the given resources; the step stands
 * getOffset() pixels below it.
 */
public class ResourcePositioner extends OnBoardingOffset {
    private final Resources resources;

    public ResourcePositioner(Resources resources) {
        this.resources = resources;
    }

    public int getPadding() {
        return (int) (8 * resources.getDisplayMetrics().density);
    }

    public int getOffset() {
        return getPadding();
    }

    /** The target's rectangle grown by the padding on each side; empty before a view is attached. */
    public Rect getPaddedRect() {
        Rect rect = getTargetBounds();
        if (rect == null) {
            return new Rect();
        }
        rect.inset(-getPadding(), -getPadding());
        return rect;
    }

    @Override
    public Rect getBounds() {
        Rect rect = getPaddedRect();
        rect.bottom += getOffset();
        return rect;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.drawRoundRect(new RectF(getPaddedRect()), getPadding(), getPadding(), paint);
    }
}

package dark;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A round highlight on the target's centre. Its radius is the offset, or half the view's larger
 * side while the offset is 0; the padding widens it.
 */
public class OnBoardingOffsetBase extends OnBoardingOffset {
    private final float offset;
    private final int padding;

    public OnBoardingOffsetBase(float offset, int padding) {
        this.offset = offset;
        this.padding = padding;
    }

    /** Mask bit 1 leaves the offset at 0 and bit 2 the padding at 0. */
    public OnBoardingOffsetBase(float offset, int padding, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0F : offset, (mask & 2) != 0 ? 0 : padding);
    }

    public float getOffset() {
        return offset;
    }

    public final int getPadding() {
        return padding;
    }

    private float radius(Rect view) {
        float radius = getOffset() > 0 ? getOffset() : Math.max(view.width(), view.height()) / 2.0F;
        return radius + padding;
    }

    @Override
    public Rect getBounds() {
        Rect view = getTargetBounds();
        if (view == null) {
            return null;
        }
        int radius = (int) radius(view);
        return new Rect(view.centerX() - radius, view.centerY() - radius, view.centerX() + radius, view.centerY() + radius);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        Rect view = getTargetBounds();
        if (view != null) {
            canvas.drawCircle(view.exactCenterX(), view.exactCenterY(), radius(view), paint);
        }
    }
}

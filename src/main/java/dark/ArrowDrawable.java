/*
 * Draws an animated three-bar icon that morphs into an arrow as progress goes from 0 to 1,
 * interpolating every length, angle and offset with lerp. The setters store the new state and call
 * invalidateSelf only when a value actually changes. Each draw call rebuilds the path from the
 * current fields, centers it in the bounds and optionally rotates or mirrors it.
 */
package dark;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

public class ArrowDrawable extends Drawable {
    /**
     * Final angle of the two side bars: 45 degrees in radians. lerp at progress 0.5 gives about
     * 22.5 degrees.
     */
    private static final float ANGLE = ((float) Math.toRadians(45.0d));
    private float barLength;
    private int direction;
    private float gap;
    private int intrinsicSize;
    private float maxShift;
    private float middleSize;
    private Paint paint = new Paint();
    private Path path = new Path();
    private float progress;
    private boolean spin;
    private float size;
    private boolean flipped;

    public void setFlipped(final boolean b) {
        if (this.flipped != b) {
            this.flipped = b;
            this.invalidateSelf();
        }
    }

    public void draw(final Canvas canvas) {
        final Rect bounds = this.getBounds();
        final int direction = this.direction;
        // True when the arrow should be mirrored. Direction 0 never mirrors and 1 always does.
        // Direction 3 mirrors when the layout direction is left-to-right (0), and any other value
        // mirrors when it is right-to-left (1).
        final boolean b = direction != 0 && (direction == 1 || ((direction != 3) ? (DrawableCompat.getLayoutDirection(this) == 1) : (DrawableCompat.getLayoutDirection(this) == 0)));
        // Side bar length grows from middleSize to the diagonal of a size-by-size square, which is
        // size times the square root of 2.
        final float a = lerp(this.middleSize, (float) Math.sqrt(this.size * this.size * 2.0f), this.progress);
        final float shaftLength = lerp(this.middleSize, this.barLength, this.progress);
        final float progress = this.progress;
        final float a2 = lerp(0.0f, ArrowDrawable.ANGLE, progress);
        // Rounded so the shaft trim and the bar endpoints land on whole pixels. The shaft is
        // shortened by a3 at each end.
        final float a3 = (float) Math.round(lerp(0.0f, this.maxShift, this.progress));
        final float a4 = (float) Math.round(Math.cos(a2) * a);
        final float a5 = (float) Math.round(Math.sin(a2) * a);
        this.path.rewind();
        // Vertical start of each side bar. At progress 0 it sits gap plus stroke width away from
        // the shaft, giving three parallel bars; at progress 1 it moves to minus maxShift.
        final float lerp2 = lerp(this.gap + this.paint.getStrokeWidth(), -this.maxShift, this.progress);
        final float n = -shaftLength / 2.0f;
        this.path.moveTo(a3 + n, 0.0f);
        this.path.rLineTo(shaftLength - a3 * 2.0f, 0.0f);
        this.path.moveTo(n, lerp2);
        this.path.rLineTo(a4, a5);
        this.path.moveTo(n, -lerp2);
        this.path.rLineTo(a4, -a5);
        this.path.close();
        canvas.save();
        final float strokeWidth = this.paint.getStrokeWidth();
        final float n2 = 3.0f * strokeWidth;
        final float height = bounds.height();
        final float n3 = this.gap;
        // Integer division snaps the vertical center to an even pixel step. Example: height 48,
        // stroke 2 and gap 6 give 48-6-12=30, 30/4=7, times 2 is 14, plus 3+6, so the path is
        // centered 23 pixels down.
        canvas.translate(bounds.centerX(), (int)(height - n2 - 2.0f * n3) / 4 * 2 + (strokeWidth * 1.5f + n3));
        if (this.spin) {
            // The sign reverses the spin direction when exactly one of flipped and the mirroring
            // flag is set.
            final int flipped = (this.flipped ^ b) ? -1 : 1;
            final float progress2 = this.progress;
            float n4;
            if (b) {
                n4 = 0.0f;
            }
            else {
                n4 = -180.0f;
            }
            float n5;
            if (b) {
                n5 = 180.0f;
            }
            else {
                n5 = 0.0f;
            }
            // When not mirrored, the rotation runs from -180 to 0 degrees. At progress 0.5 that is
            // -90, negated when the sign is -1.
            canvas.rotate(lerp(n4, n5, progress2) * flipped);
        }
        else if (b) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.path, this.paint);
        canvas.restore();
    }

    public void setAlpha(final int alpha) {
        if (alpha != this.paint.getAlpha()) {
            this.paint.setAlpha(alpha);
            this.invalidateSelf();
        }
    }

    public void setColorFilter(final ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    public int getIntrinsicHeight() {
        return this.intrinsicSize;
    }

    public int getIntrinsicWidth() {
        return this.intrinsicSize;
    }

    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    public void setProgress(final float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            this.invalidateSelf();
        }
    }

    private static float lerp(final float n, final float n2, final float n3) {
        return n + (n2 - n) * n3;
    }
}

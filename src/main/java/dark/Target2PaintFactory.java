/*
 * Builds the paint that Target2 creates lazily to draw its highlight. It pairs a fully transparent
 * color with the SRC_OUT transfer mode, so wherever the highlight draws, the canvas is left with
 * zero alpha. Flag 1, Paint.ANTI_ALIAS_FLAG, smooths the edges.
 */
package dark;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Target2PaintFactory extends Lambda implements Function0 {
    public static final Target2PaintFactory INSTANCE;

    public final Paint invoke() {
        return this.createPaint();
    }

    public final Paint createPaint() {
        Paint paint = new Paint();
        paint.setColor(0);
        paint.setXfermode((Xfermode)(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)));
        paint.setFlags(1);
        return paint;
    }

    Target2PaintFactory() {
        super(0);
    }

    static {
        Target2PaintFactory instance = new Target2PaintFactory();
        INSTANCE = instance;
    }
}

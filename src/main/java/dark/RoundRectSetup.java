/*
 * initialize installs a global CardDrawables.drawer that paints each card as a rounded rectangle
 * using one radius on both axes, replacing any drawer set before.
 */
package dark;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectSetup extends RoundRectDelegate {
    @Override
    public void initialize() {
        CardDrawables.drawer = new CardDrawables.OtpFactory() {
            @Override
            public void draw(Canvas mCanvas, RectF mCardRect, float mCornerRadius, Paint mPaint) {
                mCanvas.drawRoundRect(mCardRect, mCornerRadius, mCornerRadius, mPaint);
            }
        };
    }
}

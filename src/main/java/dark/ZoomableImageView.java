/*
 * Keeps its own matrix and scale. At scale 1 the image draws with FIT_CENTER, and a pinch copies
 * that fitted matrix, scales it about the fingers' focus point and switches to MATRIX drawing.
 * Every touch goes only to the scale detector, so one-finger drags never move the image, and
 * resetZoom returns to the fitted view.
 */
package dark;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

/** An image view that the user zooms with two fingers, from its fitted size up to four times. */
public class ZoomableImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!isZoomed()) {
                    // Zooming starts from the fitted image as it is drawn now.
                    zoomMatrix.set(getImageMatrix());
                }
                // Clamps the scale to 1..4. For example, scale 3 with factor 1.5 gives 4.5, which
                // is capped to 4.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                // Scaling by next/scale (4/3 in that example) keeps the matrix's total zoom equal
                // to scale.
                zoomMatrix.postScale(next / scale, next / scale, detector.getFocusX(), detector.getFocusY());
                scale = next;
                applyZoom();
                return true;
            }
        });
    }

    public boolean isZoomed() {
        return scale > 1f;
    }

    public void resetZoom() {
        scale = 1f;
        zoomMatrix.reset();
        applyZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returning true keeps the later events of the gesture coming, which the detector needs in
        // order to see both fingers.
        return true;
    }

    private void applyZoom() {
        if (isZoomed()) {
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(zoomMatrix);
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }
    }
}

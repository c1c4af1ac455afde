/*
 * Lottie layer that paints its solid color as a filled rectangle of the layer's solid width and
 * height. draw maps the rectangle's corners through the parent matrix and fills the resulting
 * path. Its alpha combines the parent alpha, the color's own alpha and the transform opacity, and
 * a COLOR_FILTER value callback adds a filter to the same paint.
 */
package dark;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.value.LottieValueCallback;

public class SolidColorContent extends BaseLayer {
  private final RectF rect = new RectF();
  private final Paint paint = new Paint();
  private final float[] points = new float[8];
  private final Path path = new Path();
  private final Layer layer;
  private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  SolidColorContent(LottieDrawable lottieDrawable, Layer layer) {
    super(lottieDrawable, layer);
    this.layer = layer;
    // Alpha starts at zero and is overwritten on every draw before painting.
    paint.setAlpha(0);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(layer.getSolidColor());
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    int alpha = Color.alpha(layer.getSolidColor());
    if (alpha == 0) {
      return;
    }

    // Opacity is a percentage, scaled to 0..255 together with both alphas. For example, parent
    // alpha 255, color alpha 128 and opacity 50 give 1.0 × (0.502 × 50 / 100) × 255 = 64.
    int opacity =
        (int) ((parentAlpha / 255f)
            * ((alpha / 255f) * ((Integer) transform.getOpacity().getValue()) / 100f)
            * 255);
    paint.setAlpha(opacity);

    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    if (opacity > 0) {
      // Corners go top-left, top-right, bottom-right, bottom-left in layer space. Mapping each
      // point keeps rotation and skew, which an axis-aligned rect would lose.
      points[0] = 0;
      points[1] = 0;
      points[2] = layer.getSolidWidth();
      points[3] = 0;
      points[4] = layer.getSolidWidth();
      points[5] = layer.getSolidHeight();
      points[6] = 0;
      points[7] = layer.getSolidHeight();

      parentMatrix.mapPoints(points);

      path.reset();
      path.moveTo(points[0], points[1]);
      path.lineTo(points[2], points[3]);
      path.lineTo(points[4], points[5]);
      path.lineTo(points[6], points[7]);
      path.lineTo(points[0], points[1]);
      path.close();

      canvas.drawPath(path, paint);
    }
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix) {
    super.getBounds(outBounds, parentMatrix);
    rect.set(0, 0, layer.getSolidWidth(), layer.getSolidHeight());
    boundsMatrix.mapRect(rect);
    outBounds.set(rect);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    // Only the color filter is handled here. A null callback drops the animation, so draw stops
    // setting a new filter.
    if (property == LottieProperty.COLOR_FILTER) {
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
      }
    }
  }
}

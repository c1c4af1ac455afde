/*
 * Lottie layer whose whole content is one ContentGroup, built from the layer's shapes under the
 * name __container; drawing, bounds and key-path lookup are all handed to that group.
 */
package dark;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.animation.content.ContentGroup;

/**
 * Root container layer is a BaseLayer that just directly renders a ContentGroup
 * built from the layer's shapes.
 */
public class RootContainerLayer extends BaseLayer {
  private final ContentGroup contents;

  RootContainerLayer(LottieDrawable lottieDrawable, Layer layer) {
    super(lottieDrawable, layer);
    ShapeGroup compGroup = new ShapeGroup(
        "__container", layer.getShapes());
    contents = new ContentGroup(lottieDrawable, this, compGroup);
    // Both lists are empty because this root group has no sibling contents before or after it to
    // reconcile against.
    contents.reconcile(Collections.emptyList(), Collections.emptyList());
  }

  @Override
  void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    contents.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix) {
    super.getBounds(outBounds, parentMatrix);
    // The base call fills outBounds first, then the group measures against this layer's own matrix
    // rather than the parent matrix.
    contents.getBounds(outBounds, this.matrix);
  }

  @Override
  protected void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    contents.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }
}

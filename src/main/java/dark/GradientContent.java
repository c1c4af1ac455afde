/*
 * An immutable holder of a name, two FloatSeries values and a GradientKind; as a ContentFactory,
 * its createContent passes itself to a new GradientShapeContent bound to the given drawable and
 * parent layer.
 */
package dark;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class GradientContent implements ContentFactory {
  private final String name;
  private final FloatSeries start;
  private final FloatSeries end;
  private final GradientKind type;

  public GradientContent(
          String name, FloatSeries start, FloatSeries end, GradientKind type) {
    this.name = name;
    this.start = start;
    this.end = end;
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public FloatSeries getStart() {
    return start;
  }

  public FloatSeries getEnd() {
    return end;
  }

  public GradientKind getType() {
    return type;
  }

  @Override
  public TreeNode createContent(LottieDrawable drawable, BaseLayer parent) {
    return new GradientShapeContent(drawable, parent, this);
  }
}

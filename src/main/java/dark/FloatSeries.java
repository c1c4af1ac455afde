/*
 * Holds float keyframes for a Lottie animation and builds a FloatKeyframeAnimation from them.
 */
package dark;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class FloatSeries extends KeyframeValues<Float, Float> {
  /**
   * Starts from the value 0f instead of a keyframe list.
   */
  FloatSeries() {
    super(0f);
  }

  public FloatSeries(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<Float, Float> createAnimation() {
    return new FloatKeyframeAnimation(values);
  }
}

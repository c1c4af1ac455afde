/*
 * Wraps a list of gradient-color keyframes as a Lottie animatable value and turns it into a
 * gradient keyframe animation on request.
 */
package dark;

import java.util.List;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class ChainedSource extends BaseAnimatableValue<GradientColor, GradientColor> {
    public ChainedSource(List<Keyframe<GradientColor>> list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation<GradientColor, GradientColor> ǃ() {
        return new GradientColorKeyframeAnimation(this.ι);
    }
}

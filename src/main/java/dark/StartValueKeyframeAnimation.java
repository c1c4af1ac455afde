/*
 * Lottie keyframe animation of ScoredItem values that ignores the progress fraction and returns
 * the current keyframe's start value, so values jump at keyframes instead of interpolating.
 */
package dark;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class StartValueKeyframeAnimation extends BaseKeyframeAnimation<ScoredItem,ScoredItem> {

    @Override
    ScoredItem getValue(Keyframe<ScoredItem> keyframe, float val) {
        return getItemValue(keyframe,val);
    }

    public StartValueKeyframeAnimation(List<? extends Keyframe<ScoredItem>> list) {
        super(list);
    }

    ScoredItem getItemValue(Keyframe<ScoredItem> keyframe, float f) {
        return keyframe.startValue;
    }
}

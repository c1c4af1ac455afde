/*
 * Wraps a list of point keyframes and builds the Lottie animation that fits them. The no-argument
 * constructor uses a single keyframe at (0, 0).
 */
package dark;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class PointAnimatableValue implements Resultable<PointF, PointF> {
    private final List<Keyframe<PointF>> keyframes;

    public PointAnimatableValue() {
        this.keyframes = Collections.singletonList(new Keyframe<>(new PointF(0.0f, 0.0f)));
    }

    public PointAnimatableValue(List<Keyframe<PointF>> list) {
        this.keyframes = list;
    }

    @Override // dark.Resultable
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        List<Keyframe<PointF>> list = this.keyframes;
        // Only the first keyframe decides the type: if it is static, a point animation is built,
        // otherwise a path animation. An empty list makes get(0) throw IndexOutOfBoundsException.
        if (list.get(0).isStatic()) {
            return new PointKeyframeAnimation(this.keyframes);
        }
        return new PathKeyframeAnimation(list);
    }
}

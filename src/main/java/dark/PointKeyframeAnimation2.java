/*
 * Animates a FloatSize between keyframes by interpolating width and height separately, letting a
 * registered value callback supply the value instead.
 */
package dark;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.KeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class PointKeyframeAnimation2 extends KeyframeAnimation<FloatSize> {
    public PointKeyframeAnimation2(List<Keyframe<FloatSize>> keyframes) {
        super(keyframes);
    }

    @Override
    public FloatSize getValue(Keyframe<FloatSize> keyframe, float keyframeProgress) {
        // Both ends are required, even when a value callback would replace the result.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        FloatSize startPoint = keyframe.startValue;
        FloatSize endPoint = keyframe.endValue;

        // The callback's value wins when it is non-null; a null return falls back to
        // interpolation.
        if (valueCallback != null) {
            FloatSize value = valueCallback.getValueInternal(keyframe.startFrame,
                    keyframe.endFrame,
                    startPoint,
                    endPoint,
                    keyframeProgress,
                    getLinearProgress(),
                    getProgress());
            if (value != null) {
                return value;
            }
        }

        // Each dimension goes through KeyPathResolver.lerp with the same keyframeProgress, and
        // every call builds a new FloatSize.
        return new FloatSize(
                KeyPathResolver.lerp(startPoint.getWidth(), endPoint.getWidth(), keyframeProgress),
                KeyPathResolver.lerp(startPoint.getHeight(), endPoint.getHeight(), keyframeProgress));
    }
}

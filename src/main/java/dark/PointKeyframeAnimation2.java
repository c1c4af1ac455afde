/*
 * Interpolates Size3 values between Lottie keyframes. A set value callback may supply the value;
 * otherwise width and height are each passed to lerp with keyframeProgress.
 */
package dark;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.KeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class PointKeyframeAnimation2 extends KeyframeAnimation<Size3> {
    public PointKeyframeAnimation2(List<Keyframe<Size3>> keyframes) {
        super(keyframes);
    }

    @Override
    public Size3 getValue(Keyframe<Size3> keyframe, float keyframeProgress) {
        // Both ends are required: a keyframe missing its start or end value throws instead of
        // interpolating.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        Size3 startPoint = keyframe.startValue;
        Size3 endPoint = keyframe.endValue;

        if (valueCallback != null) {
            Size3 value = valueCallback.getValueInternal(keyframe.startFrame,
                    keyframe.endFrame,
                    startPoint,
                    endPoint,
                    keyframeProgress,
                    getLinearProgress(),
                    getProgress());
            // A callback that returns null falls back to the interpolation below.
            if (value != null) {
                return value;
            }
        }

        return new Size3(
                KeyPathResolver.lerp(startPoint.getWidth(), endPoint.getWidth(), keyframeProgress),
                KeyPathResolver.lerp(startPoint.getHeight(), endPoint.getHeight(), keyframeProgress));
    }
}

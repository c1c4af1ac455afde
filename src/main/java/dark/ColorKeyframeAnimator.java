/*
 * Animates gradient colors between keyframes. Each interpolation is written into one GradientColor
 * that is allocated up front and returned every time.
 */
package dark;

import java.util.List;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.animation.keyframe.KeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class ColorKeyframeAnimator extends KeyframeAnimation {

    private final GradientColor result;

    public ColorKeyframeAnimator(List list) {
        super(list);
        GradientColor gradientColor = (GradientColor) ((Keyframe) list.get(0)).ι;
        // The arrays are sized by Ι() of the first keyframe's gradient, or 0 when that gradient is
        // null.
        int size = gradientColor != null ? gradientColor.Ι() : 0;
        this.result = new GradientColor(new float[size], new int[size]);
    }

    @Override
    Object ı(Keyframe keyframe, float progress) {
        return interpolate(keyframe, progress);
    }

    GradientColor interpolate(Keyframe<GradientColor> keyframe, float progress) {
        this.result.ι(keyframe.ι, keyframe.Ι, progress);
        // The same object comes back from every call, so a caller that keeps a result past the
        // next call must copy it.
        return this.result;
    }
}

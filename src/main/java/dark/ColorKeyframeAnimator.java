package dark;

import java.util.List;

public class ColorKeyframeAnimator extends u37bu406 {

    private final u3f3u4c0 result;

    public ColorKeyframeAnimator(List list) {
        super(list);
        // The result arrays are sized from the first keyframe's value. A null value gives size 0.
        u3f3u4c0 gradientColor = (u3f3u4c0) ((u4cfu17f) list.get(0)).ι;
        int size = gradientColor != null ? gradientColor.Ι() : 0;
        // One result object is reused for every frame, so a caller keeping it past the next
        // interpolate call must copy it.
        this.result = new u3f3u4c0(new float[size], new int[size]);
    }

    @Override
    Object ı(u4cfu17f keyframe, float progress) {
        return interpolate(keyframe, progress);
    }

    u3f3u4c0 interpolate(u4cfu17f<u3f3u4c0> keyframe, float progress) {
        // Overwrites result in place rather than allocating.
        this.result.ι(keyframe.ι, keyframe.Ι, progress);
        return this.result;
    }
}

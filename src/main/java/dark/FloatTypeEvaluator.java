/*
 * Lets an ObjectAnimator animate float angles the shorter way round the circle through
 * AngleInterpolator.
 */
package dark;

import android.animation.TypeEvaluator;

public final class FloatTypeEvaluator implements TypeEvaluator {

    private final AngleInterpolator interpolator = new AngleInterpolator();

    @Override
    public Object evaluate(final float fraction, final Object startValue, final Object endValue) {
        // Start and end must be Number instances or the cast throws. From 350 to 10 the difference
        // works out to 20, so halfway gives 360 rather than 180.
        return interpolate(fraction, ((Number) startValue).floatValue(), ((Number) endValue).floatValue());
    }

    public Float interpolate(final float fraction,
                             final float startValue,
                             final float endValue) {
        return interpolator.interpolate(fraction, startValue, endValue);
    }
}

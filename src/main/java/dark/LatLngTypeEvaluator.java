/*
 * Adapts LatLngInterpolator to TypeEvaluator so ObjectAnimator can move a map point. Latitude and
 * longitude are each interpolated linearly, so fraction 0.5 from (0, 0) to (10, 20) gives (5, 10).
 */
package dark;

import android.animation.TypeEvaluator;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngTypeEvaluator implements TypeEvaluator<LatLng> {

    private final LatLngInterpolator interpolator = new LatLngInterpolator();

    @Override
    public LatLng evaluate(final float fraction, final LatLng startValue, final LatLng endValue) {
        return interpolate(fraction, startValue, endValue);
    }

    public LatLng interpolate(final float fraction,
                              final LatLng startValue,
                              final LatLng endValue) {
        return interpolator.interpolate(fraction, startValue, endValue);
    }
}

package dark;

import com.google.android.gms.maps.model.LatLng;

/**
 * Interpolator used for animation Marker to specific position
 * Bundled inside of {@link LatLngTypeEvaluator} so we can utilize Property animation
 */
public final class LatLngInterpolator {

    /**
     * Linear blend of each coordinate. For example, fraction 0.25 from (0, 0) to (4, 8) gives (1,
     * 2).
     */
    public LatLng interpolate(float fraction, LatLng startPoint, LatLng endPoint) {
        final double latitude = (fraction * (endPoint.latitude - startPoint.latitude))
                + startPoint.latitude;
        final double longitude = (fraction * (endPoint.longitude - startPoint.longitude))
                + startPoint.longitude;
        return new LatLng(latitude, longitude);
    }

}

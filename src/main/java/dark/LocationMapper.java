/*
 * Converts between three location shapes: an Android Location becomes a LastLocationFix, and a
 * LastLocationFix becomes either a map LatLng or a MyLocation. A LastLocationFix gets two separate
 * times. One is its timestamp, taken from the injected clock at conversion. The other is the
 * Location's own fix time. The mock-location status string comes from a reflective call on the
 * delegate.
 */
package dark;

import android.location.Location;

import com.obvaria.driver.common.MyLocation;
import com.google.android.gms.maps.model.LatLng;

/**
 * Maps Android [Location] values and driver locations to [MyLocation] and to the [LatLng] values
 * used by the Google Maps SDK.
 */
public final class LocationMapper {
    private final Clock clock;
    private final Object delegate;

    public LocationMapper(Clock clock, Object delegate) {
        this.clock = clock;
        this.delegate = delegate;
    }

    /**
     * Keeps only latitude and longitude; every other field of the fix is dropped.
     */
    public final LatLng toLatLng(LastLocationFix driverLocation) {
        return new LatLng(driverLocation.latitude(), driverLocation.longitude());
    }

    /**
     * Copies each field one to one, so both the clock-based timestamp and the device fix time
     * carry over unchanged.
     */
    public final MyLocation toMyLocation(LastLocationFix driverLocation) {
        MyLocation myLocation = new MyLocation();
        myLocation.latitude = driverLocation.latitude();
        myLocation.longitude = driverLocation.longitude();
        myLocation.altitude = driverLocation.altitude();
        myLocation.accuracy = driverLocation.accuracy();
        myLocation.bearing = driverLocation.bearing();
        myLocation.speed = driverLocation.speed();
        myLocation.timestamp = driverLocation.timestamp();
        myLocation.mockLocationStatus = driverLocation.mockLocationStatus();
        myLocation.locationTimestamp = driverLocation.locationTimestamp();
        return myLocation;
    }

    public final LastLocationFix toLocationData(Location androidLocation) {
        try {
            double latitude = androidLocation.getLatitude();
            double longitude = androidLocation.getLongitude();
            double altitude = androidLocation.getAltitude();
            float accuracy = androidLocation.getAccuracy();
            float bearing = androidLocation.getBearing();
            float speed = androidLocation.getSpeed();
            // This marks when the fix was converted, not when the device took it; getTime below
            // supplies the latter.
            long timestamp = this.clock.now();
            Object target = this.delegate;
            String firstMockLocation;
            try {
                Object[] args = new Object[] {androidLocation};
                // The result is cast to String, so a non-string return raises ClassCastException,
                // which the outer catch rethrows.
                firstMockLocation = (String) ((Class) ClassLookup.lookup(158, 7, (char) 58018)).getMethod("", Location.class).invoke(target, args);
            } catch (Throwable e) {
                // Unwrap the reflective invocation so the original failure surfaces
                Throwable cause = e.getCause();
                // Reflection wraps failures of the invoked method, so the underlying cause is
                // thrown instead when there is one.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long time = androidLocation.getTime();
            return new LastLocationFix(latitude, longitude, altitude, accuracy, bearing, speed, timestamp, firstMockLocation, time);
        } catch (Throwable thrown) {
            // Rethrows checked throwables without declaring them, so callers see the original
            // exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is unchecked under erasure, so any throwable passes through; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Route lookups by trip request, from a current location, to a destination, between two points, or
 * with a mode, each yielding a Single of BookingDirections.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Single;

public interface RouteRepository {
    Single<BookingDirections> requestRouteForTrip(MultiStopRouteRequest multiStopRouteRequest);

    Single<BookingDirections> requestRouteFromCurrentLocation(String str, int i, LatLng latLng, LatLng latLng2);

    Single<BookingDirections> requestRouteToDestination(String str, int i, LatLng latLng);

    Single<BookingDirections> requestRoute(String str, int i, LatLng latLng, LatLng latLng2);

    Single<BookingDirections> requestRouteWithMode(String serviceType, int vehicleType, LatLng origin, LatLng destination, String mode);
}

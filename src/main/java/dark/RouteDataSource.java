/*
 * Source of BookingDirections for several request shapes: a multi-stop request object, two points,
 * three points, or two points with a mode string, each returned as a Single. getTimeoutMillis and
 * isEnabled expose its settings.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Single;

public interface RouteDataSource {
    long getTimeoutMillis();

    Single<BookingDirections> requestRouteByQuery(MultiStopRouteRequest multiStopRouteRequest);

    Single<BookingDirections> requestRouteDestination(String str, int i, LatLng latLng, LatLng latLng2);

    Single<BookingDirections> requestRouteOrigin(String str, int i, LatLng latLng, LatLng latLng2);

    Single<BookingDirections> requestRouteWithWaypoints(String str, int i, LatLng latLng, LatLng latLng2, LatLng latLng3);

    Single<BookingDirections> requestRouteWithMode(String str, int i, LatLng latLng, LatLng latLng2, String str2);

    boolean isEnabled();
}

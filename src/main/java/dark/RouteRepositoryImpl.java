/*
 * RouteRepository that forwards each call to a RouteDataSource, taking the origin from the
 * LocationCache for the two requests that work from the current position.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Single;

public final class RouteRepositoryImpl implements RouteRepository {
    private final LocationCache repository;
    private final RouteDataSource RouteDataSource;

    public RouteRepositoryImpl(LocationCache locationCache, RouteDataSource dataSource) {
        this.repository = locationCache;
        this.RouteDataSource = dataSource;
    }

    @Override
    public Single<BookingDirections> requestRouteFromCurrentLocation(String str, int i, LatLng latLng, LatLng latLng2) {
        // When the cache holds a position, it becomes the origin and latLng is passed as the next
        // point; with an empty cache, latLng is passed as both the origin and the next point.
        LatLng latLng3 = this.repository.getLatLng();
        LatLng origin = latLng3 != null ? latLng3 : latLng;
        return this.RouteDataSource.requestRouteWithWaypoints(str, i, origin, latLng, latLng2);
    }

    @Override
    public Single<BookingDirections> requestRoute(String str, int i, LatLng latLng, LatLng latLng2) {
        // Maps to the data source's requestRouteDestination, not to requestRouteOrigin.
        return this.RouteDataSource.requestRouteDestination(str, i, latLng, latLng2);
    }

    @Override
    public Single<BookingDirections> requestRouteWithMode(String str, int i, LatLng latLng, LatLng latLng2, String str2) {
        return this.RouteDataSource.requestRouteWithMode(str, i, latLng, latLng2, str2);
    }

    @Override
    public Single<BookingDirections> requestRouteToDestination(String str, int i, LatLng latLng) {
        LatLng latLng2 = this.repository.getLatLng();
        // With no cached position, the origin falls back to the destination itself, so both points
        // are then the same.
        LatLng origin = latLng2 == null ? latLng : latLng2;
        return this.RouteDataSource.requestRouteOrigin(str, i, origin, latLng);
    }

    @Override
    public Single<BookingDirections> requestRouteForTrip(MultiStopRouteRequest multiStopRouteRequest) {
        return this.RouteDataSource.requestRouteByQuery(multiStopRouteRequest);
    }
}

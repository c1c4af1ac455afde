/*
 * Wraps an accepted directions response as the first leg of a BookingDirections, with the second
 * leg null, using the endpoints given at construction; a new instance is built for each request.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class FirstLegRouteWrapper<T, R> implements Function<DirectionsResponse, Single<BookingDirections>> {
    final LatLng origin;
    final LatLng destination;

    @Override
    public Single<BookingDirections> apply(DirectionsResponse response) {
        return Single.just(new BookingDirections(
                new Directions(response, origin, destination),
                null)
        );
    }

    FirstLegRouteWrapper(LatLng latLng, LatLng latLng2) {
        this.origin = latLng;
        this.destination = latLng2;
    }
}

/*
 * Builds a two-leg BookingDirections from the zipped waypoint-route responses. The first leg runs
 * from origin to pickup and the second from pickup to drop-off, with endpoints fixed at
 * construction.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class TwoLegRouteBuilder<T, R> implements Function<Pair<Response<DirectionsResponse>, Response<DirectionsResponse>>, Single<BookingDirections>> {
    final LatLng origin;
    final LatLng pickup;
    final LatLng dropOff;

    @Override
    public Single<BookingDirections> apply(Pair<Response<DirectionsResponse>, Response<DirectionsResponse>> it) {
        Object obj = it.getFirst().body();
        if (obj == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(obj, "it.first.body()!!");
        Directions directions = new Directions((DirectionsResponse) obj, this.origin, this.pickup);
        // Only the first response was checked upstream, so the second body may be null here, which
        // throws NullPointerException, or may have no routes, which is passed into Directions
        // unchanged.
        Object obj2 = it.getSecond().body();
        if (obj2 == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(obj2, "it.second.body()!!");
        Directions directions2 = new Directions((DirectionsResponse) obj2, this.pickup, this.dropOff);
        return Single.just(new BookingDirections(directions, directions2));
    }

    TwoLegRouteBuilder(LatLng latLng, LatLng latLng2, LatLng latLng3) {
        this.origin = latLng;
        this.pickup = latLng2;
        this.dropOff = latLng3;
    }
}

/*
 * Builds a two-leg BookingDirections for a multi-stop request from a pair of responses that
 * TwoLegErrorCheck has already accepted. The leg endpoints come from the request, not from the
 * responses.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class MultiStopRouteMapper<T, R> implements Function<Pair<Response<DirectionsResponse>, Response<DirectionsResponse>>, Single<BookingDirections>> {
    final MultiStopRouteRequest request;

    @Override
    public Single<BookingDirections> apply(Pair<Response<DirectionsResponse>, Response<DirectionsResponse>> it) {

        LatLng origin = request.getCurrentLocation();
        LatLng pickup = request.getPickupLocation();
        LatLng dropOff = request.getDropOffLocation();

        // Fails with NullPointerException if a body is null, which flatMap turns into the stream's
        // error.
        Object obj = it.getFirst().body();
        if (obj == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(obj, "it.first.body()!!");

        DirectionsResponse response = (DirectionsResponse) obj;
        // The first leg runs from the current location to pickup, matching the first request; the
        // second runs from pickup to drop-off, and its waypoints are not passed to Directions.
        Directions first = new Directions(response, origin, pickup);

        Object obj2 = it.getSecond().body();
        if (obj2 == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(obj2, "it.second.body()!!");

        DirectionsResponse response2 = (DirectionsResponse) obj2;
        Directions second = new Directions(response2, pickup, dropOff);

        return Single.just(new BookingDirections(first, second));
    }

    MultiStopRouteMapper(MultiStopRouteRequest request) {
        this.request = request;
    }
}

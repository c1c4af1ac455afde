/*
 * Gatekeeper for the zipped responses in the multi-stop path. It fails with a MapsError when
 * either response has no routes, and otherwise passes the pair on unchanged to
 * MultiStopRouteMapper.
 */
package dark;

import com.obvaria.driver.ulysses.maps.MapsError;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class TwoLegErrorCheck<T, R> implements Function<Pair<Response<DirectionsResponse>, Response<DirectionsResponse>>, Single<Pair<Response<DirectionsResponse>, Response<DirectionsResponse>>>> {
    public static final TwoLegErrorCheck INSTANCE = new TwoLegErrorCheck();

    public final Single<Pair<Response<DirectionsResponse>, Response<DirectionsResponse>>> check(Pair<Response<DirectionsResponse>, Response<DirectionsResponse>> it) {
        Single<Pair<Response<DirectionsResponse>, Response<DirectionsResponse>>> single;
        // Both bodies are unwrapped before any route check, so a null second body fails with
        // NullPointerException even when the first leg is also empty.
        Object obj = it.getFirst().body();
        if (obj == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(obj, "it.first.body()!!");
        DirectionsResponse first = (DirectionsResponse) obj;
        Object obj2 = it.getSecond().body();
        if (obj2 == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(obj2, "it.second.body()!!");
        DirectionsResponse second = (DirectionsResponse) obj2;
        // The first leg is checked before the second, so when both are empty the MapsError carries
        // the first response's status and message.
        if (first.getRoutes().isEmpty()) {
            String status = first.getStatus();
            // A null status or error message in either branch ends in NullPointerException instead
            // of a MapsError.
            if (status == null) {
                Intrinsics.throwNpe();
            }
            String errorMessage = first.getErrorMessage();
            if (errorMessage == null) {
                Intrinsics.throwNpe();
            }
            single = Single.error((Throwable) new MapsError(status, errorMessage));
        } else if (second.getRoutes().isEmpty()) {
            String status2 = second.getStatus();
            if (status2 == null) {
                Intrinsics.throwNpe();
            }
            String errorMessage2 = second.getErrorMessage();
            if (errorMessage2 == null) {
                Intrinsics.throwNpe();
            }
            single = Single.error((Throwable) new MapsError(status2, errorMessage2));
        } else {
            single = Single.just(it);
        }
        return single;
    }

    @Override
    public Single<Pair<Response<DirectionsResponse>, Response<DirectionsResponse>>> apply(Pair<Response<DirectionsResponse>, Response<DirectionsResponse>> it) {
        return check(it);
    }
}

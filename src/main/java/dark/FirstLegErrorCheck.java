/*
 * Checks only the first response of a zipped pair of directions responses; the second response is
 * not inspected here. A missing first body yields a MapsError from the HTTP code and message. A
 * first body with no routes yields a MapsError from its status and error message, with a null
 * message becoming an empty string. Otherwise the original pair is emitted unchanged for the route
 * builder.
 */
package dark;

import com.obvaria.driver.ulysses.maps.MapsError;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class FirstLegErrorCheck<T, R> implements Function<Pair<Response<DirectionsResponse>, Response<DirectionsResponse>>, Single<Pair<Response<DirectionsResponse>, Response<DirectionsResponse>>>> {
    public static final FirstLegErrorCheck INSTANCE = new FirstLegErrorCheck();

    public final Single<Pair<Response<DirectionsResponse>, Response<DirectionsResponse>>> check(Pair<Response<DirectionsResponse>, Response<DirectionsResponse>> it) {
        Single<Pair<Response<DirectionsResponse>, Response<DirectionsResponse>>> single;
        Object obj = it.getFirst().body();
        if (obj == null) {
            return Single.error((Throwable) new MapsError(String.valueOf(it.getFirst().code()), it.getFirst().message()));
        }
        // Cannot fail, because a null body already returned above.
        Intrinsics.checkNotNullExpressionValue(obj, "it.first.body()!!");
        DirectionsResponse first = (DirectionsResponse) obj;
        if (first.getRoutes().isEmpty()) {
            String status = first.getStatus();
            // A routeless first body without a status ends in a NullPointerException instead of a
            // MapsError.
            if (status == null) {
                Intrinsics.throwNpe();
            }
            String errorMessage = first.getErrorMessage();
            if (errorMessage == null) {
                errorMessage = "";
            }
            single = Single.error((Throwable) new MapsError(status, errorMessage));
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

/*
 * Turns the via-route HTTP response into either its parsed body or a MapsError. It uses the HTTP
 * code and message when there is no body. When the routes are empty, it uses the body's status and
 * error message, with a null message becoming an empty string.
 */
package dark;

import com.obvaria.driver.ulysses.maps.MapsError;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class EndpointRouteCheck<T, R> implements Function<Response<DirectionsResponse>, Single<DirectionsResponse>> {
    public static final EndpointRouteCheck INSTANCE = new EndpointRouteCheck();

    public final Single<DirectionsResponse> check(Response<DirectionsResponse> it) {
        Single<DirectionsResponse> err;
        Object obj = it.body();
        if (obj == null) {
            return Single.error((Throwable) new MapsError(String.valueOf(it.code()), it.message()));
        }
        DirectionsResponse response = (DirectionsResponse) obj;
        if (response.getRoutes().isEmpty()) {
            String status = response.getStatus();
            // A routeless body with no status ends in a NullPointerException instead of a
            // MapsError.
            if (status == null) {
                Intrinsics.throwNpe();
            }
            String errorMessage = response.getErrorMessage();
            if (errorMessage == null) {
                errorMessage = "";
            }
            err = Single.error((Throwable) new MapsError(status, errorMessage));
        } else {
            err = Single.just(response);
        }
        return err;
    }

    @Override
    public Single<DirectionsResponse> apply(Response<DirectionsResponse> it) {
        return check(it);
    }
}

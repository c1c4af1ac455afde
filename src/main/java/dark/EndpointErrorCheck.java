/*
 * Validates one directions HTTP response inside a flatMap, using a shared stateless instance. A
 * missing body becomes a MapsError built from the HTTP code and message. A body with no routes
 * becomes a MapsError from its status and error message, with a null message turned into an empty
 * string. Otherwise the parsed body is passed on unchanged.
 */
package dark;

import com.obvaria.driver.ulysses.maps.MapsError;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class EndpointErrorCheck<T, R> implements Function<Response<DirectionsResponse>, Single<DirectionsResponse>> {
    public static final EndpointErrorCheck INSTANCE = new EndpointErrorCheck();

    public final Single<DirectionsResponse> check(Response<DirectionsResponse> it) {
        Single<DirectionsResponse> single;
        Object obj = it.body();
        if (obj == null) {
            return Single.error((Throwable) new MapsError(String.valueOf(it.code()), it.message()));
        }
        DirectionsResponse directionsResponse = (DirectionsResponse) obj;
        if (directionsResponse.getRoutes().isEmpty()) {
            String status = directionsResponse.getStatus();
            // A routeless body without a status fails here with a NullPointerException rather than
            // a MapsError.
            if (status == null) {
                Intrinsics.throwNpe();
            }
            String errorMessage = directionsResponse.getErrorMessage();
            if (errorMessage == null) {
                errorMessage = "";
            }
            single = Single.error((Throwable) new MapsError(status, errorMessage));
        } else {
            single = Single.just(directionsResponse);
        }
        return single;
    }

    @Override
    public Single<DirectionsResponse> apply(Response<DirectionsResponse> it) {
        return check(it);
    }
}

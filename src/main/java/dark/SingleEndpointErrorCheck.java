/*
 * Validates the origin-to-pickup response before it is mapped. A missing body gives a MapsError
 * from the HTTP code and message. An empty route list gives one from the body's status and error
 * message, with a null message replaced by an empty string. Otherwise the parsed body is emitted
 * unchanged.
 */
package dark;

import com.obvaria.driver.ulysses.maps.MapsError;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class SingleEndpointErrorCheck<T, R> implements Function<Response<DirectionsResponse>, Single<DirectionsResponse>> {
    public static final SingleEndpointErrorCheck INSTANCE = new SingleEndpointErrorCheck();

    public final Single<DirectionsResponse> check(Response<DirectionsResponse> it) {
        Single<DirectionsResponse> single;
        Object obj = it.body();
        if (obj == null) {
            return Single.error((Throwable) new MapsError(String.valueOf(it.code()), it.message()));
        }
        DirectionsResponse second = (DirectionsResponse) obj;
        if (second.getRoutes().isEmpty()) {
            String status = second.getStatus();
            // A routeless body with no status fails with a NullPointerException rather than a
            // MapsError.
            if (status == null) {
                Intrinsics.throwNpe();
            }
            String errorMessage = second.getErrorMessage();
            if (errorMessage == null) {
                errorMessage = "";
            }
            single = Single.error((Throwable) new MapsError(status, errorMessage));
        } else {
            single = Single.just(second);
        }
        return single;
    }

    @Override
    public Single<DirectionsResponse> apply(Response<DirectionsResponse> it) {
        return check(it);
    }
}

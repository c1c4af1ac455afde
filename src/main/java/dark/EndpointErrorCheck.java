package dark;

import com.obvaria.driver.ulysses.maps.MapsError;

/**
 * A body with no routes becomes a MapsError carrying the response's status and error message; a
 * body with routes passes on unchanged. Used for the single-leg drop-off fetch.
 */
final class EndpointErrorCheck<T, R> implements Function<HttpResponse<DirectionsResponse>, Single<DirectionsResponse>> {
    public static final EndpointErrorCheck INSTANCE = new EndpointErrorCheck();

    public final Single<DirectionsResponse> check(HttpResponse<DirectionsResponse> it) {
        Single<DirectionsResponse> single;
        Object obj = it.body();
        if (obj == null) {
            Intrinsics.ı();
        }
        DirectionsResponse directionsResponse = (DirectionsResponse) obj;
        if (directionsResponse.getRoutes().isEmpty()) {
            String status = directionsResponse.getStatus();
            if (status == null) {
                Intrinsics.ı();
            }
            String errorMessage = directionsResponse.getErrorMessage();
            if (errorMessage == null) {
                Intrinsics.ı();
            }
            single = Single.error((Throwable) new MapsError(status, errorMessage));
        } else {
            single = Single.just(directionsResponse);
        }
        return single;
    }

    @Override
    public Single<DirectionsResponse> apply(HttpResponse<DirectionsResponse> it) {
        return check(it);
    }
}

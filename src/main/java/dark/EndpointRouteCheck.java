package dark;

import com.obvaria.driver.ulysses.maps.MapsError;

/**
 * A response with no routes becomes a MapsError built from its status and error message. A
 * response with at least one route passes on unchanged, whatever its status.
 */
final class EndpointRouteCheck<T, R> implements Function<HttpResponse<DirectionsResponse>, Single<DirectionsResponse>> {
    public static final EndpointRouteCheck INSTANCE = new EndpointRouteCheck();

    public final Single<DirectionsResponse> check(HttpResponse<DirectionsResponse> it) {
        Single<DirectionsResponse> err;
        Object obj = it.body();
        if (obj == null) {
            Intrinsics.ı();
        }
        DirectionsResponse response = (DirectionsResponse) obj;
        if (response.getRoutes().isEmpty()) {
            String status = response.getStatus();
            if (status == null) {
                Intrinsics.ı();
            }
            String errorMessage = response.getErrorMessage();
            if (errorMessage == null) {
                Intrinsics.ı();
            }
            err = Single.error((Throwable) new MapsError(status, errorMessage));
        } else {
            err = Single.just(response);
        }
        return err;
    }

    @Override
    public Single<DirectionsResponse> apply(HttpResponse<DirectionsResponse> it) {
        return check(it);
    }
}

package dark;

import com.obvaria.driver.ulysses.maps.MapsError;

/**
 * Fails with a MapsError when the origin-to-pickup response has no routes. The second response is
 * not inspected, so a pair passes whenever the first leg has at least one route. Runs before
 * TwoLegRouteBuilder, which needs a pair with that first leg.
 */
final class FirstLegErrorCheck<T, R> implements Function<Pair2<HttpResponse<DirectionsResponse>, HttpResponse<DirectionsResponse>>, Single<Pair2<HttpResponse<DirectionsResponse>, HttpResponse<DirectionsResponse>>>> {
    public static final FirstLegErrorCheck INSTANCE = new FirstLegErrorCheck();

    public final Single<Pair2<HttpResponse<DirectionsResponse>, HttpResponse<DirectionsResponse>>> check(Pair2<HttpResponse<DirectionsResponse>, HttpResponse<DirectionsResponse>> it) {
        Single<Pair2<HttpResponse<DirectionsResponse>, HttpResponse<DirectionsResponse>>> single;
        Object obj = it.getFirst().body();
        if (obj == null) {
            Intrinsics.ı();
        }
        Intrinsics.ı(obj, "it.first.body()!!");
        DirectionsResponse first = (DirectionsResponse) obj;
        if (first.getRoutes().isEmpty()) {
            String status = first.getStatus();
            if (status == null) {
                Intrinsics.ı();
            }
            String errorMessage = first.getErrorMessage();
            if (errorMessage == null) {
                Intrinsics.ı();
            }
            single = Single.error((Throwable) new MapsError(status, errorMessage));
        } else {
            single = Single.just(it);
        }
        return single;
    }

    @Override
    public Single<Pair2<HttpResponse<DirectionsResponse>, HttpResponse<DirectionsResponse>>> apply(Pair2<HttpResponse<DirectionsResponse>, HttpResponse<DirectionsResponse>> it) {
        return check(it);
    }
}

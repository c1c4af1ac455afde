package dark;

import com.google.android.gms.maps.model.LatLng;

/**
 * Builds both legs from a zipped pair: first response from origin to pickup, second from pickup to
 * dropOff. The endpoints are fixed by position, so the pair order must match.
 */
final class TwoLegRouteBuilder<T, R> implements Function<Pair2<HttpResponse<DirectionsResponse>, HttpResponse<DirectionsResponse>>, Single<BookingDirections>> {
    final LatLng origin;
    final LatLng pickup;
    final LatLng dropOff;

    @Override
    public Single<BookingDirections> apply(Pair2<HttpResponse<DirectionsResponse>, HttpResponse<DirectionsResponse>> it) {
        Object obj = it.getFirst().body();
        if (obj == null) {
            Intrinsics.ı();
        }
        Intrinsics.ı(obj, "it.first.body()!!");
        Directions directions = new Directions((DirectionsResponse) obj, this.origin, this.pickup);
        Object obj2 = it.getSecond().body();
        if (obj2 == null) {
            Intrinsics.ı();
        }
        Intrinsics.ı(obj2, "it.second.body()!!");
        Directions directions2 = new Directions((DirectionsResponse) obj2, this.pickup, this.dropOff);
        return Single.just(new BookingDirections(directions, directions2));
    }

    TwoLegRouteBuilder(LatLng latLng, LatLng latLng2, LatLng latLng3) {
        this.origin = latLng;
        this.pickup = latLng2;
        this.dropOff = latLng3;
    }
}

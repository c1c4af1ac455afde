/*
 * Puts a Kilat leg on hold by sending a reason, comments and the driver's last known location to
 * the route API. HoldResponseMapper reduces the HTTP response to success or error. The booking
 * error mapper then translates errors for the given order id, and the whole request is subscribed
 * on the IO scheduler.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import retrofit2.Response;

public final class KilatLegEndpointImpl implements KilatLegEndpoint {
    private final RouteApi routeApi;
    private final BookingErrorMapper bookingErrorMapper;
    private final LocationCache locationCache;

    @Override
    public Single<Unit> holdKilatLeg(String orderId, String routeId, String legId, int reasonId, String comments) {
        LastLocationFix location = this.locationCache.getCurrentLocation();
        // Falls back to the cache's empty location so the request carries a location object even
        // before any fix exists.
        if (location == null) {
            location = this.locationCache.emptyLocation();
        }
        // The numeric reason id is sent as its decimal string; for example, 7 becomes "7".
        CourierCancellationReasonRequest request = new CourierCancellationReasonRequest(String.valueOf(reasonId), comments, new DriverLocation(location.getLatitude(), location.getLongitude()));
        Single<Response<Void>> holdSingle = this.routeApi.holdActivity(routeId, legId, request);
        // The flatMap runs before the error transformer, so the transformer sees the mapped
        // Response<Unit>.
        Single result = holdSingle.flatMap(HoldResponseMapper.INSTANCE).compose(this.bookingErrorMapper.bookingErrorTransformer(orderId)).subscribeOn(Schedulers.io());
        return result;
    }

    public KilatLegEndpointImpl(RouteApi routeApi2, BookingErrorMapper bookingErrorMapper2, LocationCache locationCache2) {
        this.routeApi = routeApi2;
        this.bookingErrorMapper = bookingErrorMapper2;
        this.locationCache = locationCache2;
    }
}

/*
 * Sends a food pickup request to the bookings endpoint. It builds a FoodPickupRequest from the
 * driver's location, the shopping price, the pin and the optional price edit reason. It then maps
 * the raw response, applies the booking error transformer keyed by the order number, and
 * subscribes on the io scheduler.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FoodPickupApiImpl implements FoodPickupApi {
    private final BookingsApi endpoint;
    private final BookingErrorMapper schedulers;
    private final LocationCache driverSession;

    public FoodPickupApiImpl(BookingsApi endpoint, BookingErrorMapper schedulers, LocationCache driverSession) {
        this.endpoint = endpoint;
        this.schedulers = schedulers;
        this.driverSession = driverSession;
    }

    @Override
    public Single<Unit> pickupRequest(String orderNumber, String driverId, double shoppingPrice, Integer pin, PriceEditReasonModel priceEditReason) {
        LastLocationFix currentLocation = this.driverSession.getCurrentLocation();
        // Falls back to the empty location when no current one is known.
        String driverLocation = (currentLocation == null ? this.driverSession.emptyLocation() : currentLocation).toString();
        // With no price edit reason, both the reason code and the reason text are sent as null.
        String reasonCode = priceEditReason != null ? priceEditReason.getCode() : null;
        String reasonText = priceEditReason != null ? priceEditReason.getPriceEditReasonOthersComment() : null;
        FoodPickupRequest foodPickupRequest = new FoodPickupRequest(driverLocation, shoppingPrice, pin, reasonText, reasonCode);
        // The response mapper runs before the error transformer, so the transformer always
        // receives a Response<Unit>: either a success or one carrying the original error body.
        Single subscribeOn = this.endpoint.markOrderPlaced(orderNumber, driverId, foodPickupRequest).flatMap((Function) PickupResponseMapper.INSTANCE).compose(this.schedulers.bookingErrorTransformer(orderNumber)).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "endpoint\n               \u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }
}

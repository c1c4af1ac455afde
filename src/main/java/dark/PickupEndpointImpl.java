/*
 * Reports a completed pickup with the driver's location text and shopping price, unwrapping the
 * reply and mapping booking errors per order on the IO scheduler.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

public class PickupEndpointImpl implements PickupEndpoint {
    private final BookingsApi pickupApi;
    private final BookingErrorMapper driverRepository;
    private final LocationCache locationProvider;

    public PickupEndpointImpl(BookingsApi pickupApi, BookingErrorMapper driverRepository, LocationCache locationProvider) {
        this.pickupApi = pickupApi;
        this.driverRepository = driverRepository;
        this.locationProvider = locationProvider;
    }

    @Override
    public Single<Unit> requestPickup(String orderNumber, String driverId, double shoppingPrice) {
        LastLocationFix currentLocation = this.locationProvider.getCurrentLocation();
        // Falls back to the cache's empty location so toString below is never called on null.
        if (currentLocation == null) {
            currentLocation = this.locationProvider.emptyLocation();
        }
        // flatMap swaps the raw Void response for a Unit-bodied success or a rebuilt error
        // response before error mapping.
        Single<Unit> subscribeOn = this.pickupApi.postPickupCompleted(orderNumber, driverId, new ShoppingPickupRequest(currentLocation.toString(), shoppingPrice)).flatMap((Function) ResultUnwrapper.INSTANCE).compose(this.driverRepository.bookingErrorTransformer(orderNumber)).subscribeOn(Schedulers.io());
        return subscribeOn;
    }
}

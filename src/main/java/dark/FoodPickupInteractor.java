/*
 * Runs a food pickup for the driver. pickup sends the request, re-reads the active booking and
 * fails if the booking is gone, then hands any error to the error handler. On success, on the main
 * thread, it calls the base presenter's onPickupCompleted and sends the booking's origin as a
 * location update. requestPickup is refused because food pickups need a shopping price.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FoodPickupInteractor extends BaseDriverPickupPresenter implements FoodPickupAction {
    private final ActiveBookingProvider bookingStore;
    private final ConversationViewModel eventRecorder;
    private final ErrorHandler errorStore;
    private final FoodPickupApi pickupEndpoint;
    private final ProfileRepository pricingProvider;

    /**
     * Static bridges that let the anonymous functions inside pickup reach private members.
     */
    public static final ActiveBookingProvider access$getBookingStore$p(FoodPickupInteractor interactor) {
        return interactor.bookingStore;
    }

    public static final void access$sendLocation(FoodPickupInteractor interactor, LatLng latLng, String locationId) {
        interactor.sendLocationUpdate(latLng, locationId);
    }

    public static final ErrorHandler access$getErrorStore$p(FoodPickupInteractor interactor) {
        return interactor.errorStore;
    }

    public static final void access$clearActiveBooking(FoodPickupInteractor interactor) {
        interactor.onPickupCompleted();
    }

    public FoodPickupInteractor(FoodPickupApi pickupEndpoint, ProfileRepository pricingProvider, ErrorHandler errorStore, ActiveBookingProvider bookingStore, NavigationLocationListener locationEventSource, NavigationController navigationController, ConversationViewModel eventRecorder) {
        super(locationEventSource, navigationController);
        this.pickupEndpoint = pickupEndpoint;
        this.pricingProvider = pricingProvider;
        this.errorStore = errorStore;
        this.bookingStore = bookingStore;
        this.eventRecorder = eventRecorder;
    }

    @Override
    public Single<Unit> requestPickup(Booking<?, ?> booking) {
        // Always throws; callers must use pickup, which takes a shopping price.
        throw new UnsupportedOperationException("Pickup for food bookings needs shopping price as well");
    }

    @Override
    public Single<Unit> pickup(Booking<?, ?> booking, double shoppingPrice, Integer pin, PriceEditReasonModel priceEditReasonModel) {
        // driverId is read from the profile when pickup is called, not when the Single is
        // subscribed.
        // The outcome leaves the request's io thread for the main thread, where the price screens'
        // presenters, which subscribe on the main thread, take it.
        Single doOnSuccess = pickupInternal(booking, this.pricingProvider.getProfile().getId(), shoppingPrice, pin, priceEditReasonModel).flatMap((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return fetchActiveBooking((Unit) o);
            }

            public final Single fetchActiveBooking(Unit unit) {
                // Uses the provider's defaults for its two optional arguments.
                return ActiveBookingProvider.Defaults.getActiveBooking(FoodPickupInteractor.access$getBookingStore$p(FoodPickupInteractor.this), null, null, 3, null);
            }
        }).flatMap((Function) new BookingStillActiveCheck(booking)).onErrorResumeNext((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return handleError((Throwable) o);
            }

            public final Single<Unit> handleError(Throwable error) {
                // The Single returned by the handler replaces the failed stream, including a
                // BookingCorruptedException from the active-booking check; if that Single
                // succeeds, onPickedUp still runs.
                return FoodPickupInteractor.access$getErrorStore$p(FoodPickupInteractor.this).handleError(error);
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnSuccess((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onPickedUp((Unit) o);
            }

            public final void onPickedUp(Unit unit) {
                // Runs on the main thread only after the active-booking check passed or the error
                // handler produced a value.
                FoodPickupInteractor.access$clearActiveBooking(FoodPickupInteractor.this);
                // The location update carries the booking's origin, with the booking title as its
                // id.
                FoodPickupInteractor.access$sendLocation(FoodPickupInteractor.this, booking.getOrigin(), booking.getTitle());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(doOnSuccess, "pickupInternal(booking, \u2026mber())\n                }");
        return doOnSuccess;
    }

    public final Single<Unit> pickupInternal(Booking<?, ?> booking, String driverId, double shoppingPrice, Integer pin, PriceEditReasonModel priceEditReasonModel) {
        // The booking title is sent as the order number.
        return this.pickupEndpoint.pickupRequest(booking.getTitle(), driverId, shoppingPrice, pin, priceEditReasonModel);
    }
}

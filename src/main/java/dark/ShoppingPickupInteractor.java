/*
 * Pickup flow for shopping bookings. It posts the pickup with the driver's profile id and shopping
 * price, then fetches the active booking again and fails if none comes back. Errors are handed to
 * the error handler. On success it marks pickup completed and sends a location update toward the
 * booking's destination.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ShoppingPickupInteractor extends BaseDriverPickupPresenter implements PickupStatusSource {
  private final PickupEndpoint pickupEndpoint;
  private final ProfileRepository activeBookingStore;
  private final ErrorHandler bookingRepository;
  private final ActiveBookingProvider pickupTracker;

  public ShoppingPickupInteractor(PickupEndpoint pickupEndpoint, ProfileRepository activeBookingStore, ErrorHandler bookingRepository, ActiveBookingProvider pickupTracker, NavigationLocationListener navigationLocationListener, NavigationController navigationController) {
    super(navigationLocationListener, navigationController);
    this.pickupEndpoint = pickupEndpoint;
    this.activeBookingStore = activeBookingStore;
    this.bookingRepository = bookingRepository;
    this.pickupTracker = pickupTracker;
  }

  @Override
  public Single<Unit> requestPickup(Booking<?, ?> booking) {
    // Callers must use requestDriverUpdate, since the price-less entry point always throws.
    throw new UnsupportedOperationException("Pickup for shopping bookings needs shopping price as well");
  }

  @Override
  public Single<Unit> requestDriverUpdate(Booking<?, ?> booking, double shoppingPrice) {
    // The profile id is read eagerly, before the returned Single is subscribed.
    String id = this.activeBookingStore.getProfile().getId();
    // The lambda postpones the endpoint call until runPickup invokes it. The booking title is sent
    // as the order number.
    return runPickup(booking, () -> pickupEndpoint.requestPickup(booking.getTitle(), id, shoppingPrice));
  }

  private final Single<Unit> runPickup(Booking<?, ?> booking, Function0<? extends Single<Unit>> pickupMethod) {
    Single<Unit> doOnSuccess = pickupMethod.invoke().flatMap(unit -> {
      // The active booking is fetched only after the pickup call succeeds, so the check that
      // follows sees the state after the pickup.
      return ActiveBookingProvider.Defaults.getActiveBooking(this.pickupTracker, null, null, 3, null);
    }).flatMap((Function) new PickupBookingCheck(booking)).onErrorResumeNext(error -> bookingRepository.handleError((Throwable) error)).doOnSuccess(unit -> {
      // doOnSuccess comes after onErrorResumeNext, so it also runs whenever the handler's
      // replacement Single emits a value.
      onPickupCompleted();
      sendLocationUpdate(booking.getDestination(), booking.getTitle());
    });
    return doOnSuccess;
  }
}

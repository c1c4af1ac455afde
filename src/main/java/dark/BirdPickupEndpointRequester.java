/*
 * Sends the driver's pickup for a booking to the bookings API and, when that call succeeds, marks
 * the booking STARTED through the booking service.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BirdPickupEndpointRequester implements PickupRepository {
  private final BookingService bookingService;

  private final BookingsApi bookingsApi;

  private final BookingErrorMapper bookingErrorMapper;

  private final LocationCache locationCache;

  public BirdPickupEndpointRequester(BookingsApi bookingsApi,
      BookingErrorMapper bookingErrorMapper, LocationCache locationCache,
      BookingService bookingService) {
    this.bookingsApi = bookingsApi;
    this.bookingErrorMapper = bookingErrorMapper;
    this.locationCache = locationCache;
    this.bookingService = bookingService;
  }

  /**
   * Static accessor through which the anonymous success callback reaches bookingService.
   */
  public static final BookingService bookingServiceOf(BirdPickupEndpointRequester birdPickupEndpointRequester) {
    return birdPickupEndpointRequester.bookingService;
  }

  @Override
  public Single<Unit> pickup(String bookingId, String driverId) {
    // The location is read when pickup is called, not when the returned Single is subscribed; with
    // no current fix, emptyLocation() is used instead.
    LastLocationFix lastLocation = locationCache.getCurrentLocation();
    if (lastLocation == null) {
      lastLocation = locationCache.emptyLocation();
    }
    PickupBookingRequest pickupBookingRequest = new PickupBookingRequest(lastLocation.toString());
    // The error transformer is composed before doOnSuccess, so the STARTED update runs only after
    // a success passes the mapper, and errors skip it.
    Single single = bookingsApi.postPickup(bookingId, driverId, pickupBookingRequest).compose(
        bookingErrorMapper.bookingErrorTransformer(bookingId)).doOnSuccess(new Consumer() {
      @Override
      public final void accept(Object obj) {
        markStarted((Unit) obj);
      }

      public final void markStarted(Unit it) {
        BookingService.Defaults.updateBookingState(bookingServiceOf(BirdPickupEndpointRequester.this), bookingId, TransportBooking.BookingStatus.STARTED.toString(), null, 4, null);
      }
    }).subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(single, "endpoint\n               …scribeOn(Schedulers.io())");
    return single;
  }
}

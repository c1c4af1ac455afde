/*
 * Reports that a driver has arrived for a booking. It posts the driver's current location to the
 * arrivals API, maps failures through the booking error transformer and, on success, records
 * DRIVER_ARRIVED for the order through the booking service. The returned Single is cold and
 * subscribes on the io scheduler, so no request or state update happens until a caller subscribes.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DriverArrivalRepositoryImpl implements DriverArrivalRepository {
   private final BookingService analytics;
   private final ArrivalsApi endpoint;
   private final LocationCache driverSession;
   private final BookingErrorMapper driverRepository;


   public DriverArrivalRepositoryImpl(ArrivalsApi endpoint, BookingErrorMapper driverRepository, LocationCache driverSession, BookingService analytics) {
      super();
      this.endpoint = endpoint;
      this.driverRepository = driverRepository;
      this.driverSession = driverSession;
      this.analytics = analytics;
   }

   @Override
   public Single<Unit> driverArrived(final String orderId, String driverId) {
      LastLocationFix location = this.driverSession.getCurrentLocation();
      // With no cached fix, the request still gets a location string from emptyLocation() instead
      // of failing on null.
      if(location == null) {
         location = this.driverSession.emptyLocation();
      }

      DriverArrivalBookingRequest request = new DriverArrivalBookingRequest(location.toString());
      // orderId is passed to the error transformer as well, so errors can be mapped per booking.
      Single result = this.endpoint.postArrival(orderId, driverId, request).compose(this.driverRepository.bookingErrorTransformer(orderId)).doOnSuccess(new Consumer<Unit>() {
         @Override
         public void accept(Unit unit) {
            // This runs only when the post succeeds and the error transformer lets the value
            // through, so a failed arrival leaves the booking state unchanged.
            BookingService.Defaults.updateBookingState(DriverArrivalRepositoryImpl.access$getAnalytics$p(DriverArrivalRepositoryImpl.this), orderId, TransportBooking.BookingStatus.DRIVER_ARRIVED.toString(), null, 4, null);
         }
      }).subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "endpoint.driverArrived(o…scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Static accessor that lets the anonymous Consumer read the private analytics field.
    */
   public static final BookingService access$getAnalytics$p(DriverArrivalRepositoryImpl $this) {
      return $this.analytics;
   }
}

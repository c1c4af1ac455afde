/*
 * Requests a pickup for a booking and, once the request succeeds, marks the pickup finished and
 * sends a location update, building on BaseDriverPickupPresenter. requestPickup combines the
 * driver id from ProfileRepository with the booking's title as order id, calls PickupRepository,
 * routes errors through ErrorHandler.errorStream, then runs onPickupCompleted followed by
 * sendLocationUpdate with the booking's origin. getTrackingName formats a booking through
 * MessageFormatter.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PickupUseCase extends BaseDriverPickupPresenter {
   private final PickupRepository repository;
   private final ProfileRepository session;
   private final ErrorHandler useCase;
   private final MessageFormatter trackingMapper;


   public PickupUseCase(PickupRepository repository, ProfileRepository session, ErrorHandler useCase, NavigationLocationListener locationListener, NavigationController navigationController, MessageFormatter trackingMapper) {
      super(locationListener, navigationController);
      this.repository = repository;
      this.session = session;
      this.useCase = useCase;
      this.trackingMapper = trackingMapper;
   }

   @Override
   public Single<Unit> requestPickup(final Booking<?, ?> bookingPartner) {
      String driverId = this.session.getProfile().getId();
      // The booking title serves as the order id for both the repository call and the location
      // update.
      final String orderId = bookingPartner.getTitle();
      // doOnSuccess sits after onErrorResumeNext, so if the Single from errorStream succeeds, the
      // completion and location update run as well.
      Single result = this.repository.pickup(orderId, driverId).onErrorResumeNext(new Function<Throwable, Single<Unit>>() {
         @Override
         public Single<Unit> apply(Throwable e) {
            return PickupUseCase.getUseCase$p(PickupUseCase.this).errorStream(e);
         }
      }).doOnSuccess(new Consumer<Unit>() {
         @Override
         public void accept(Unit unit) {
            // Completion runs before the location update.
            PickupUseCase.finishPickup(PickupUseCase.this);
            PickupUseCase.navigateToPickup(PickupUseCase.this, bookingPartner.getOrigin(), orderId);
         }
      });
      Intrinsics.checkNotNullExpressionValue(result, "repo.pickup(orderId, dri\u2026rderId)\n                }");
      return result;
   }

   /**
    * Static helpers let the anonymous callbacks reach inherited members of the enclosing instance.
    */
   public static final void navigateToPickup(PickupUseCase $this, LatLng location, String orderId) {
      $this.sendLocationUpdate(location, orderId);
   }

   public static final void finishPickup(PickupUseCase $this) {
      $this.onPickupCompleted();
   }

   public static final ErrorHandler getUseCase$p(PickupUseCase $this) {
      return $this.useCase;
   }

   public final String getTrackingName(TransportBooking booking) {
      return this.trackingMapper.format(booking);
   }
}

/*
 * Drives the courier send leg: startLeg and completeLeg pass their arguments to the SendLegFlow
 * repository and, on failure, substitute the Single returned by the ErrorHandler's handleError. A
 * successful completion then clears the ObjectCache and submits a drop-off for the booking's
 * origin, with the booking's title as order id. This holds whether the repository succeeded
 * directly or handleError recovered with a value. The two booking lookups refuse courier bookings
 * by throwing. The static accessors expose private fields and submitDropOff to the anonymous
 * callbacks.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;

public final class CourierBookingPresenter extends BaseDropOffPresenter implements SendLegEndpoint {

  /**
   * Passed to the superclass as well; cleared on every successful leg completion.
   */
  private final ObjectCache errorHandler;
  private final SendLegFlow repository;
  /**
   * Supplies the fallback Single for failures of both startLeg and completeLeg.
   */
  private final ErrorHandler locationSource;

  // Static accessors used by the anonymous callbacks below.
  public static final ObjectCache getErrorHandler(CourierBookingPresenter presenter) {
    return presenter.errorHandler;
  }

  public static final ErrorHandler getLocationSource(CourierBookingPresenter presenter) {
    return presenter.locationSource;
  }

  /**
   * completeLeg's success callback calls this with the booking origin and the booking title.
   */
  public static final void forwardLocation(CourierBookingPresenter presenter, LatLng location, String orderId) {
    presenter.submitDropOff(location, orderId);
  }

  public CourierBookingPresenter(SendLegFlow repo, ErrorHandler locationSource, ObjectCache errorHandler, ConversationViewModel remoteConfig, CacheStore cacheStore, DriverStatusController statusController, DriverStatusStore2 statusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController) {
    super(errorHandler, remoteConfig, cacheStore, statusController, statusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController);
    this.repository = repo;
    this.locationSource = locationSource;
    this.errorHandler = errorHandler;
  }

  @Override
  public Single<Booking<?, ?>> loadBooking(Booking<?, ?> booking) {
    // Thrown at call time, not through a Single, so a caller fails before anything can be
    // subscribed.
    throw new UnsupportedOperationException("Drop off is not supported for courier bookings");
  }

  @Override
  public Single<Booking<?, ?>> fetchBooking(Booking<?, ?> booking, long intervalMillis, long timeoutMillis, long initialDelay) {
    throw new UnsupportedOperationException("Drop off  not supported for courier bookings");
  }

  @Override
  public Single<Unit> startLeg(String orderNo, String orderSdk, String location) {
    // onErrorResumeNext replaces any error with handleError's Single, so the caller sees what that
    // Single emits instead of the original error.
    Single<Unit> startLeg = this.repository.startLeg(orderNo, orderSdk, location).onErrorResumeNext((Function) (new Function() {
      @Override
      public Object apply(Object o) {
        return onError((Throwable) o);
      }

      public final Single<Unit> onError(Throwable it) {
        return CourierBookingPresenter.getLocationSource(CourierBookingPresenter.this).handleError(it);
      }

    }));
    return startLeg;
  }


  @Override
  public Single<Unit> completeLeg(String orderNo, String orderSdk, Booking<?, ?> booking, String location) {
    // The title serves both as the delivery location sent to the repository and as the order id
    // later passed to the drop-off.
    String locationOfDelivery = booking.getTitle();
    Single<Unit> completeLeg = this.repository.completeLeg(orderNo, orderSdk, locationOfDelivery, location).onErrorResumeNext((Function) (new Function() {
      @Override
      public Object apply(Object o) {
        return onError((Throwable) o);
      }

      public final Single<Unit> onError(Throwable it) {
        return CourierBookingPresenter.getLocationSource(CourierBookingPresenter.this).handleError(it);
      }

    })).doOnSuccess((Consumer) (new Consumer() {
      @Override
      public void accept(Object o) {
        onSuccess((Unit) o);
      }

      // Chained after onErrorResumeNext, so this also fires when handleError recovers with a
      // value; the cache is cleared before the drop-off is submitted.
      public final void onSuccess(Unit result) {
        CourierBookingPresenter.getErrorHandler(CourierBookingPresenter.this).clear();
        CourierBookingPresenter.forwardLocation(CourierBookingPresenter.this, booking.getOrigin(), locationOfDelivery);
      }

    }));
    return completeLeg;

  }
}

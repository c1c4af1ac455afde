/*
 * Calls the remote route API to start and complete delivery legs and to fetch a verification code,
 * returning RxJava Singles that subscribe on the IO scheduler. Starting and completing both build
 * a request around the driver's last known location. They map the bodyless HTTP response into a
 * wrapped response and pass it through the booking error transformer, keyed by an id. Completing
 * can also finish the booking locally: the booking is read from the local cache and then,
 * depending on its type, stored as completed or reset and cleared. The static access$ helpers let
 * the anonymous callbacks reach private members.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RouteEndpointImpl implements RouteEndpoint {
  private final RouteApi remoteSource;
  private final BookingErrorMapper legMapper;
  /**
   * Supplies the driver location for requests: the current fix, or the empty location when there
   * is none.
   */
  private final LocationCache tokenProvider;
  /**
   * Used only in finishLeg, to set a courier booking's state to COMPLETE.
   */
  private final BookingService analyticsTracker;
  /**
   * Read in finishLeg to look up the booking, and to reset and clear Kilat bookings.
   */
  private final LocalBookingRepository bookingCache;
  /**
   * Used only to build NetworkError instances in generateCode.
   */
  private final Resources resources;
  /**
   * Stores a courier booking as an order with status COMPLETE, in markCompleted.
   */
  private final LocalOrderDetailRepository bookingTracker;

  public static final void access$markBookingCompleted(RouteEndpointImpl endpoint, Booking booking) {
    endpoint.markCompleted(booking);
  }

  public static final BookingService access$getAnalyticsTracker$p(RouteEndpointImpl endpoint) {
    return endpoint.analyticsTracker;
  }

  public static final LocalBookingRepository access$getBookingCache$p(RouteEndpointImpl endpoint) {
    return endpoint.bookingCache;
  }

  public static final void access$finishLeg(RouteEndpointImpl endpoint, String bookingId) {
    endpoint.finishLeg(bookingId);
  }

  public static final Resources access$getResources$p(RouteEndpointImpl endpoint) {
    return endpoint.resources;
  }

  public RouteEndpointImpl(RouteApi remoteSource, BookingErrorMapper legMapper,
      LocationCache tokenProvider, BookingService analyticsTracker,
      LocalBookingRepository bookingCache, Resources resources,
      LocalOrderDetailRepository bookingTracker) {
    this.remoteSource = remoteSource;
    this.legMapper = legMapper;
    this.tokenProvider = tokenProvider;
    this.analyticsTracker = analyticsTracker;
    this.bookingCache = bookingCache;
    this.resources = resources;
    this.bookingTracker = bookingTracker;
  }

  @Override
  public Single<Unit> startLeg(final String routeId, final String orderId,
      final String bookingId) {
    LastLocationFix location = tokenProvider.getCurrentLocation();
    // A null fix is replaced by the cache's empty location, so the request always carries
    // coordinates.
    if (location == null) {
      location = tokenProvider.emptyLocation();
    }

    final StartLegRequest request = new StartLegRequest(
        new DriverLocation(location.getLatitude(), location.getLongitude()));
    // The mapper turns failures into values, so the transformer keyed by bookingId sees both
    // outcomes; subscribeOn makes the remote call run on the IO scheduler when subscribed.
    Single result = remoteSource.startActivity(routeId, orderId, request)
        .flatMap((Function)StartLegMapper.INSTANCE)
        .compose(legMapper.bookingErrorTransformer(bookingId))
        .subscribeOn(Schedulers.io());
    Intrinsics
        .checkNotNullExpressionValue(result, "endpoint.startLeg(routeI…scribeOn(Schedulers.io())");
    return result;
  }

  @Override
  public Single<Unit> completeKilatLeg(final String routeId,
      final String orderId, final String trackingId,
      final String legId, final String verificationType,
      final String confirmationNumber, final String verificationCode,
      final String verificationCodeToken, final boolean finishBooking) {
    LastLocationFix location = tokenProvider.getCurrentLocation();
    if (location == null) {
      location = tokenProvider.emptyLocation();
    }

    // The request takes its arguments in a different order from this method: the location,
    // verification type, confirmation number, tracking id, code, then token.
    final KilatCompleteLegRequest request = new KilatCompleteLegRequest(
        new DriverLocation(location.getLatitude(), location.getLongitude()), verificationType,
        confirmationNumber, trackingId, verificationCode, verificationCodeToken);
    // Unlike startLeg, the error transformer here is keyed by legId, not by a booking id.
    Single result = remoteSource.completeActivity(routeId, orderId, request)
        .flatMap((Function)CompleteLegMapper.INSTANCE)
        .compose(legMapper.bookingErrorTransformer(legId)).doOnSuccess((Consumer)(new Consumer<Unit>() {
          @Override
          public final void accept(Unit it) {
            // Runs only when the mapped response passes the transformer without an error, and
            // legId is what finishLeg receives as the booking id.
            if (finishBooking) {
              RouteEndpointImpl.access$finishLeg(RouteEndpointImpl.this, legId);
            }

          }
        })).subscribeOn(Schedulers.io());
    Intrinsics
        .checkNotNullExpressionValue(result, "endpoint.completeKilatLe…scribeOn(Schedulers.io())");
    return result;
  }

  // Updates the locally stored booking once its last leg is finished
  private final void finishLeg(final String bookingId) {
    this.bookingCache.getBooking(bookingId).map(new Function1() {
      @Override
      public Object invoke(Object booking) {
        this.invoke((Booking<?, ?>)booking);
        return Unit.INSTANCE;
      }

      public final void invoke(Booking<?, ?> it) {
        // A courier booking is saved as a completed order, and its state is set to COMPLETE
        // through the booking service defaults.
        if (it instanceof CourierBooking) {
          RouteEndpointImpl.access$markBookingCompleted(RouteEndpointImpl.this, it);
          BookingService.Defaults
              .updateBookingState(RouteEndpointImpl.access$getAnalyticsTracker$p(
                  RouteEndpointImpl.this), bookingId,
                  CourierBooking.BookingStatus.COMPLETE.toString(), null, 4,
                  null);
        } else {
          // Any type other than courier or Kilat, and also a null value (for which instanceof is
          // false), throws an IllegalStateException.
          if (!(it instanceof KilatBooking)) {
            throw new IllegalStateException("Booking of this type is not supported");
          }

          // Kilat bookings are not saved as completed; their status is reset first, and then the
          // stored copy is removed.
          RouteEndpointImpl.access$getBookingCache$p(RouteEndpointImpl.this)
              .resetBookingStatus(bookingId);
          RouteEndpointImpl.access$getBookingCache$p(RouteEndpointImpl.this)
              .clearStoredBooking(bookingId);
        }

      }
    });
  }

  @Override
  public Single<OtpValidationEnvelope> generateCode(String routeId,
      String orderId) {
    Single result = remoteSource.getVerificationCode(routeId, orderId)
        .flatMap((Function)GenerationCodeMapper.INSTANCE)
        .onErrorResumeNext((Function)(new Function<Throwable, SingleSource<? extends OtpValidationEnvelope>>() {
          @Override
          public final SingleSource<? extends OtpValidationEnvelope> apply(Throwable
              error) {
            SingleSource source;
            // Only HTTP, timeout and IO failures are wrapped in a NetworkError built with the
            // resources; any other error is passed on unchanged.
            if (!HttpErrors.isHttpException(error) && !HttpErrors.isTimeoutOrIoException(error)) {
              source = (SingleSource)Single.error(error);
            } else {
              source = (SingleSource)Single.error((Throwable)(new NetworkError(error,
                  RouteEndpointImpl.access$getResources$p(RouteEndpointImpl.this))));
            }

            return source;
          }
        })).subscribeOn(Schedulers.io());
    Intrinsics
        .checkNotNullExpressionValue(result, "endpoint.generationCodeV…scribeOn(Schedulers.io())");
    return result;
  }

  /**
   * Saves the order with the booking's own service type and the Kilat COMPLETE status string,
   * although finishLeg reaches this only for courier bookings.
   */
  private final void markCompleted(Booking<?, ?> booking) {
    this.bookingTracker
        .saveOrderSimple(booking, booking.getServiceType(),
            KilatBooking.BookingStatus.COMPLETE.toString());
  }
}

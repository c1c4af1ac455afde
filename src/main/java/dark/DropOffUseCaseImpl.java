/*
 * Carries out the drop-off steps for a courier leg by calling a RouteEndpoint and routing its
 * failures through an ErrorHandler. Starting a leg is a single call. Completing one also reloads
 * the active booking unless the booking is finished, reduces the result to Unit, then clears the
 * object cache and submits the drop-off location. Code generation goes straight to the endpoint.
 * The two booking-loading methods inherited from BaseDropOffPresenter always throw.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DropOffUseCaseImpl extends BaseDropOffPresenter implements DropOffUseCase {
  private final RouteEndpoint endpoint;
  private final ErrorHandler errorUseCase;
  private final ActiveBookingProvider navigator;
  private final ObjectCache view;

  /**
   * These static accessors let the anonymous callbacks below reach private fields and the
   * inherited submitDropOff.
   */
  public static final ActiveBookingProvider access$getNavigator$p(DropOffUseCaseImpl useCase) {
    return useCase.navigator;
  }

  public static final ObjectCache access$getView$p(DropOffUseCaseImpl useCase) {
    return useCase.view;
  }

  public static final ErrorHandler access$getErrorUseCase$p(DropOffUseCaseImpl useCase) {
    return useCase.errorUseCase;
  }

  public static final void access$dispatchLocation(DropOffUseCaseImpl useCase,
      LatLng presentLocation, String legId) {
    useCase.submitDropOff(presentLocation, legId);
  }

  public DropOffUseCaseImpl(RouteEndpoint endpoint, ErrorHandler errorUseCase,
      ActiveBookingProvider navigator, ObjectCache view, ConversationViewModel remoteConfig,
      CacheStore cacheStore, DriverStatusController statusRepository,
      DriverStatusStore2 driverState, TakeABreakPreferences takeABreakPreferences,
      CrashReporter crashReporter, NavigationLocationListener navigationLocationListener,
      NavigationController navigationController) {
    super(view, remoteConfig, cacheStore, statusRepository, driverState, takeABreakPreferences,
        crashReporter, navigationLocationListener, navigationController);
    this.endpoint = endpoint;
    this.errorUseCase = errorUseCase;
    this.navigator = navigator;
    this.view = view;
  }

  @Override
  public Single<Booking<?, ?>> loadBooking(Booking<?, ?> booking) {
    throw new UnsupportedOperationException("Drop off is not supported for kilat bookings");
  }

  @Override
  public Single<Booking<?, ?>> fetchBooking(Booking<?, ?> booking, long latLng,
      long startTime, long endTime) {
    throw new UnsupportedOperationException("Drop off  not supported for kilat bookings");
  }

  @Override
  public Single<Unit> startDropOffLeg(final CourierLeg dropOff,
      final String legId) {
    // An endpoint error is replaced by whatever Single the ErrorHandler returns for it, so callers
    // see the handler's outcome instead of the raw error.
    Single<Unit> result = endpoint.startLeg(dropOff.getRouteId(), dropOff.getOrderId(), legId)
        .onErrorResumeNext((Function)(new Function<Throwable, Single<? extends Unit>>() {
          @Override
          public final Single<Unit> apply(Throwable it) {
            return DropOffUseCaseImpl.access$getErrorUseCase$p(DropOffUseCaseImpl.this)
                .handleError(it);
          }
        }));
    // Throws NullPointerException with the given text if the chain is null.
    Intrinsics.checkNotNullExpressionValue(result,
        "repo.startDropOffLeg(dro…Usecase.errorStream(it) }");
    return result;
  }

  @Override
  public Single<Unit> completeDropOffLeg(final CourierLeg dropOff,
      final String legId, final String verificationType,
      final String confirmationNumber, final String verificationCode,
      final String verificationCodeToken, final boolean finishBooking) {
    Single result = endpoint
        .completeKilatLeg(dropOff.getRouteId(), dropOff.getOrderId(), dropOff.getTrackingId(),
            legId, verificationType, confirmationNumber, verificationCode, verificationCodeToken,
            finishBooking)
        .flatMap((Function)(new Function<Unit, Single>() {
          @Override
          public final Single apply(Unit it) {
            Single booking;
            // With finishBooking set, the empty NullableValue sentinel is emitted and no
            // active-booking fetch is made.
            if (finishBooking) {
              booking = Single.just(NullableValue.Companion.getSentinel());
            } else {
              // Mask 3 marks both optional arguments as omitted, so the provider's defaults apply
              // to them.
              booking = ActiveBookingProvider.Defaults
                  .getActiveBooking(DropOffUseCaseImpl.access$getNavigator$p(
                      DropOffUseCaseImpl.this), null, null, 3, null);
            }

            return booking;
          }
        })).flatMap((Function)IgnoreResultMapper.INSTANCE)
        .onErrorResumeNext((Function)(new Function<Throwable, Single<? extends Unit>>() {
          @Override
          public final Single<Unit> apply(Throwable it) {
            return DropOffUseCaseImpl.access$getErrorUseCase$p(DropOffUseCaseImpl.this)
                .handleError(it);
          }
        }))
        .doOnSuccess((Consumer)(new Consumer<Unit>() {
          @Override
          public final void accept(Unit it) {
            // The cache is cleared before the leg's own coordinates and id are submitted.
            DropOffUseCaseImpl.access$getView$p(DropOffUseCaseImpl.this).clear();
            DropOffUseCaseImpl.access$dispatchLocation(DropOffUseCaseImpl.this,
                dropOff.getLatLng(), legId);
          }
        }));
    Intrinsics.checkNotNullExpressionValue(result,
        "repo\n                .co…Number)\n                }");
    return result;
  }

  @Override
  public Single<OtpValidationEnvelope> fetchGenerationCode(CourierLeg dropOff) {
    // Unlike the other two methods, errors here reach the caller without passing through the
    // ErrorHandler.
    return endpoint.generateCode(dropOff.getRouteId(), dropOff.getOrderId());
  }
}

/*
 * Implements the order-picked LegEndpoint on top of DropOffSubmitViewModel. startRequest calls the
 * repository's orderPicked and, on any error, swaps in the Single that ErrorHandler.errorStream
 * returns for that throwable. The constructor passes all thirteen arguments to the superclass,
 * moving ErrorHandler after LocalBookingRepository, and keeps the repository and error handler for
 * startRequest.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;

public class FoodDropOffRepositoryImpl extends DropOffSubmitViewModel implements LegEndpoint {

  private final FoodDropOffRepository repo;
  private final ErrorHandler errorHandler;

  public FoodDropOffRepositoryImpl(FoodDropOffRepository repository, ProfileRepository profileRepository, ErrorHandler errorHandler, LocalBookingRepository bookingRepository2, ObjectCache objectCache, ConversationViewModel remoteConfig, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStateDataHolder, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationVoiceGatewayV2) {
    super(repository, profileRepository, bookingRepository2, errorHandler, objectCache, remoteConfig, cacheStore, driverStatusController, driverStateDataHolder, takeABreakPreferences, crashReporter, navigationLocationListener, navigationVoiceGatewayV2);
    this.repo = repository;
    this.errorHandler = errorHandler;
  }

  @Override
  public Single<Unit> startRequest(String orderNumber) {
    // With onErrorResumeNext, whether the returned Single succeeds or fails after an error depends
    // entirely on what errorStream emits.
    Single<Unit> single = repo.orderPicked(orderNumber).onErrorResumeNext(new Function() {
      @Override
      public Object apply(Object o) {
        return onError((Throwable) o);
      }

      public final Single<Unit> onError(Throwable it) {
        return getErrorHandler(FoodDropOffRepositoryImpl.this).errorStream(it);
      }
    });
    return single;
  }

  /**
   * Static accessor that lets the anonymous Function reach the error handler.
   */
  public static final ErrorHandler getErrorHandler(FoodDropOffRepositoryImpl usecase) {
    return usecase.errorHandler;
  }
}

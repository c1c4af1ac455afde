package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.food.FoodDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() resolves all thirteen providers again and builds a new LegEndpoint.
 */
public final class LegEndpointFactory implements Factory {
  private FoodDropOffScreenInjector.FoodDropOffModule module;

  private Provider<FoodDropOffRepository> repository;

  private Provider<ProfileRepository> profileRepository;

  private Provider<ErrorHandler> errorHandler;

  private Provider<LocalBookingRepository> analyticsTracker;

  private Provider<ObjectCache> objectCache;

  private Provider<ConversationViewModel> remoteConfig;

  private Provider<CacheStore> cacheStore;

  private Provider<DriverStatusController> driverStatusController;

  private Provider<DriverStatusStore2> driverState;

  private Provider<TakeABreakPreferences> takeABreakPreferences;

  private Provider<CrashReporter> crashReporter;

  private Provider<NavigationLocationListener> bookingMapper;

  private Provider<NavigationController> errorMapper;

  @Override
  public Object get() {
    return createLegEndpoint();
  }

  /**
   * Argument position, not field name, decides the wiring. analyticsTracker supplies the
   * LocalBookingRepository, bookingMapper the NavigationLocationListener and errorMapper the
   * NavigationController.
   */
  public LegEndpoint createLegEndpoint() {
    return provideLegEndpoint(this.module, this.repository.get(), this.profileRepository.get(), this.errorHandler.get(), this.analyticsTracker.get(), this.objectCache.get(), this.remoteConfig.get(), this.cacheStore.get(), this.driverStatusController.get(), this.driverState.get(), this.takeABreakPreferences.get(), this.crashReporter.get(), this.bookingMapper.get(), this.errorMapper.get());
  }

  /**
   * FoodDropOffComponent calls this directly. Parameter order must match module.provideInteractor,
   * and a null result from the module is rejected.
   */
  public static LegEndpoint provideLegEndpoint(FoodDropOffScreenInjector.FoodDropOffModule module, FoodDropOffRepository repository, ProfileRepository profileRepository, ErrorHandler errorHandler, LocalBookingRepository bookingRepository, ObjectCache objectCache, ConversationViewModel remoteConfig, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStateDataHolder, TakeABreakPreferences takeABreakUseCase, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController  navigationVoiceGatewayV2) {
    return Preconditions.checkNotNull(
        module.provideInteractor(repository, profileRepository, errorHandler, bookingRepository, objectCache, remoteConfig, cacheStore, driverStatusController, driverStateDataHolder, takeABreakUseCase, crashReporter, navigationLocationListener, navigationVoiceGatewayV2), "Cannot return null from a non-@Nullable @Provides method");
  }
}

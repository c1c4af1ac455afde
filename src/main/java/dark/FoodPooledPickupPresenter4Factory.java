/*
 * Produces a FoodPooledPickupScreenPresenter on demand. get() forwards to createPickupPresenter,
 * which reads one value from each of the fifteen providers and passes them, with the stored
 * module, to the static providePickupPresenter. That method calls the module's providePresenter
 * and turns a null result into a failure, so a caller of get() receives either a presenter or an
 * exception.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.FoodPooledPickupFragment;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.FoodPooledPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds FoodPooledPickupScreenPresenter from the fragment plus fifteen other dependencies through the module's
 * providePresenter method.
 */
public final class FoodPooledPickupPresenter4Factory implements Factory {
  /**
   * Module whose providePresenter decides how the presenter is built; this factory only gathers
   * its arguments.
   */
  private FoodPooledPickupScreenInjector.FoodPooledPickupModule module;
  
  private Provider<FoodPooledPickupFragment> fragmentProvider;
  
  private Provider<ActiveBookingSource> multiActiveBookingsStoreProvider;
  
  private Provider<TripAdviceContext> imageRepositoryProvider;
  
  private Provider<DriverSessionState> dialogHelperProvider;
  
  private Provider<FeatureToggles2> fareCalculator2Provider;
  
  private Provider<InputTypeProvider> bookingGuardProvider;
  
  private Provider<DriverArrivalActions> driverArrivalActionsProvider;
  
  private Provider<GeofenceValidator> configProvider2Provider;
  
  private Provider<BookingStateRouter> pickupConfigProvider;
  
  private Provider<DriverSessionRepository> driverProfileRepositoryProvider;
  
  private Provider<DataSource3> bookingRepository2Provider;
  
  private Provider<BookingStateUsecase> bookingStateUsecaseProvider;
  
  private Provider<RouteRepository> fareCalculatorProvider;
  
  private Provider<LocationCache> locationProviderProvider;
  
  private Provider<FeatureToggles> featureTogglesProvider;
  
  /**
   * Untyped entry point required by Factory; nothing is cached, so each call runs
   * createPickupPresenter again and re-reads every provider.
   */
  @Override
  public Object get() {
    return createPickupPresenter();
  }
  
  public FoodPooledPickupScreenPresenter createPickupPresenter() {
    // Each provider is queried once per call, in the order of providePickupPresenter's parameters,
    // fragment first and featureToggles last.
    return providePickupPresenter(this.module, this.fragmentProvider.get(), this.multiActiveBookingsStoreProvider.get(), this.imageRepositoryProvider.get(), this.dialogHelperProvider.get(), this.fareCalculator2Provider.get(), this.bookingGuardProvider.get(), this.driverArrivalActionsProvider.get(), this.configProvider2Provider.get(), this.pickupConfigProvider.get(), this.driverProfileRepositoryProvider.get(), this.bookingRepository2Provider.get(), this.bookingStateUsecaseProvider.get(), this.fareCalculatorProvider.get(), this.locationProviderProvider.get(), this.featureTogglesProvider.get());
  }
  
  /**
   * Being static, it can be called with arguments obtained any way, not only from this factory's
   * providers.
   */
  public static FoodPooledPickupScreenPresenter providePickupPresenter(FoodPooledPickupScreenInjector.FoodPooledPickupModule paramFoodPooledPickupModule, FoodPooledPickupFragment paramFoodPooledPickupFragment, ActiveBookingSource paramMultiActiveBookingsStore, TripAdviceContext paramImageRepository, DriverSessionState paramDialogHelper, FeatureToggles2 paramFareCalculator2, InputTypeProvider paramBookingGuard, DriverArrivalActions paramDriverArrivalActions, GeofenceValidator paramConfigProvider2, BookingStateRouter paramPickupConfig, DriverSessionRepository paramDriverProfileRepository, DataSource3 paramBookingRepository2, BookingStateUsecase paramBookingStateUsecase, RouteRepository paramFareCalculator, LocationCache paramLocationProvider, FeatureToggles paramFeatureToggles) {
    // checkNotNull throws a NullPointerException carrying this message if providePresenter returns
    // null, so a missing presenter fails here rather than later inside the fragment.
    return Preconditions.checkNotNull(paramFoodPooledPickupModule.providePresenter(paramFoodPooledPickupFragment, paramMultiActiveBookingsStore, paramImageRepository, paramDialogHelper, paramFareCalculator2, paramBookingGuard, paramDriverArrivalActions, paramConfigProvider2, paramPickupConfig, paramDriverProfileRepository, paramBookingRepository2, paramBookingStateUsecase, paramFareCalculator, paramLocationProvider, paramFeatureToggles), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a TransportPickupNavigationPresenter: get calls createPresenter, which takes one value
 * from each provider and passes them to the static providePresenter, which in turn asks the
 * navigation module and rejects a null result. CarPickupNavigationInjector also calls the static
 * method directly, with values it builds itself.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.car.navigation.CarPickupNavigationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * This factory creates instances for {@link TransportPickupNavigationPresenter}
 * It receives a {@link CarPickupNavigationScreenInjector.CarPickupNavigationModule}
 * as the first argument to create the instance that along with the other arguments.
 */
public final class CarPickupNavigationComponent implements Factory {

  private CarPickupNavigationScreenInjector.CarPickupNavigationModule module;

  /**
   * Supplies the fragment that becomes the presenter's view argument.
   */
  private Provider<CarPickupFragment> fragmentProvider;

  private Provider<CourierCancellationApi> connectionCheckerProvider;

  private Provider<DriverSessionRepository> driverProfileRepositoryProvider;

  private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;

  private Provider<NavigationController> navigationControllerProvider;

  private Provider<ChatComponent> chatComponentProvider;

  private Provider<AppResourceProvider> resourceProvider;

  private Provider<TripAdviceContext> tripAdviceContextProvider;

  private Provider<PickupRequestSource> requestSourceProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<OrderService> orderServiceProvider;

  private Provider<DriverArrivalUseCase2> driverArrivalUseCaseProvider;

  private Provider<GeofenceValidator> geofenceValidatorProvider;

  /**
   * Returns Object, as the raw Factory interface declares, so callers must cast the result to the
   * presenter type.
   */
  @Override
  public Object get() {
    return createPresenter();
  }


  /**
   * Calls get on every provider once per presenter, in providePresenter's parameter order rather
   * than field order; an exception from any provider stops the build.
   */
  public TransportPickupNavigationPresenter createPresenter() {
    return providePresenter(
            module,
            fragmentProvider.get(),
            connectionCheckerProvider.get(),driverProfileRepositoryProvider.get(),analyticsTrackerProvider.get(),navigationControllerProvider.get(),
      resourceProvider.get(),
            requestSourceProvider.get(), driverArrivalUseCaseProvider.get(), chatComponentProvider.get(), geofenceValidatorProvider.get(),
      orderServiceProvider.get(),
            featureTogglesProvider.get(),
      tripAdviceContextProvider.get());
  }


  /**
   * Argument positions must match the module's providePresenter, to which these values are
   * forwarded unchanged and in the same order.
   */
  public static TransportPickupNavigationPresenter providePresenter(
      CarPickupNavigationScreenInjector.CarPickupNavigationModule module,
      CarPickupFragment view,CourierCancellationApi connectionChecker,
      DriverSessionRepository driverProfileRepository, DriverAnalyticsTracker analytics,
      NavigationController navigationController, AppResourceProvider resourceProvider,
      PickupRequestSource requestSource, DriverArrivalUseCase2 router,
                                                     ChatComponent chatComponent,
                                                     GeofenceValidator validator,
                                                     OrderService carPickupNotificationManager,
                                                     FeatureToggles featureToggles,
                                                     TripAdviceContext carXtraTripAdvice) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.providePresenter(view,connectionChecker,driverProfileRepository,analytics,navigationController,resourceProvider,requestSource,router,chatComponent,validator,carPickupNotificationManager,featureToggles,carXtraTripAdvice), "Cannot return null from a non-@Nullable @Provides method");
  }



}

/*
 * Supplies the ride drop-off TransportDropOffPresenter by handing a fragment, a DropOffStateStore
 * and nineteen further collaborators to RideDropOffModule.provideView. provide reads one value
 * from each of its 21 providers and passes them in order to the static provideView.
 * RideDropOffComponent instead calls provideView directly with values taken from
 * DropOffDependencies. A null returned by the module becomes a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.ride.RideDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideDropOffViewProvider implements Factory {
  private RideDropOffScreenInjector.RideDropOffModule module;

  /**
   * Gives the fragment passed as the first argument to the module.
   */
  private Provider<RideDropOffFragment> fragmentProvider;

  /**
   * Gives the state store that RideDropOffComponent builds through RidePresenterProvider.
   */
  private Provider<DropOffStateStore> presenterProvider;

  private Provider<RouteRepository> routeRepositoryProvider;

  private Provider<GeofenceValidator> geofenceValidatorProvider;

  private Provider<TopUpGateway> topUpGatewayProvider;

  private Provider<CourierCancellationApi> courierCancellationApiProvider;

  /**
   * Supplies the DriverSessionRepository argument.
   */
  private Provider<DriverSessionRepository> bookingRepository3Provider;

  /**
   * Supplies the ConversationViewModel argument, whatever its field name suggests.
   */
  private Provider<ConversationViewModel> timerProvider;

  private Provider<OnBoardingSteps> onBoardingStepsProvider;

  private Provider<ActiveBookingProvider> activeBookingProviderProvider;

  private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private Provider<DriverSessionState> driverSessionStateProvider;

  /**
   * Supplies the NavigationLocationListener argument.
   */
  private Provider<NavigationLocationListener> priceProvider;

  private Provider<ChatComponent> chatComponentProvider;

  /**
   * Supplies the LocalBookingRepository argument.
   */
  private Provider<LocalBookingRepository> bookingRepository2Provider;

  /**
   * Supplies the DriverStatusStore2 argument.
   */
  private Provider<DriverStatusStore2> eventProvider;

  private Provider<LocationReporter> locationReporterProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<AppResourceProvider> resourceProviderProvider;

  private Provider<ServiceTypeProvider> serviceTypeProviderProvider;

  private Provider<TripAdviceContext> tripAdviceContextProvider;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Calls get on each provider every time, in the same order as the static method's parameters. No
   * value is cached, so two calls may assemble the presenter from different instances.
   */
  public TransportDropOffPresenter provide() {
    return provideView(module, fragmentProvider.get(), presenterProvider.get(), routeRepositoryProvider.get(), geofenceValidatorProvider.get(), topUpGatewayProvider.get(), courierCancellationApiProvider.get(), bookingRepository3Provider.get(), timerProvider.get(), onBoardingStepsProvider.get(), activeBookingProviderProvider.get(), driverAnalyticsTrackerProvider.get(), driverSessionStateProvider.get(), priceProvider.get(), chatComponentProvider.get(), bookingRepository2Provider.get(), eventProvider.get(), locationReporterProvider.get(), featureTogglesProvider.get(), resourceProviderProvider.get(), serviceTypeProviderProvider.get(), tripAdviceContextProvider.get());
  }

  public static TransportDropOffPresenter provideView(RideDropOffScreenInjector.RideDropOffModule instance, RideDropOffFragment rideDropOffFragment, DropOffStateStore dropOffStateStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, ActiveBookingProvider activeBookingProvider, DriverAnalyticsTracker driverAnalyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListener, ChatComponent chatComponent, LocalBookingRepository bookingRepository2, DriverStatusStore2 driverStatusStore2, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider2, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
    return Preconditions.checkNotNull(instance.provideView(rideDropOffFragment, dropOffStateStore, routeRepository, geofenceValidator, topUpGateway, courierCancellationApi, bookingRepository3, conversationViewModel, onBoardingSteps, activeBookingProvider, driverAnalyticsTracker, driverSessionState, navigationLocationListener, chatComponent, bookingRepository2, driverStatusStore2, locationReporter, featureToggles, resourceProvider2, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}

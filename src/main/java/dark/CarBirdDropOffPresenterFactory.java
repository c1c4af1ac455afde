/*
 * Builds a CarDropOffPresenter through CarBirdDropOffScreenInjector's module, using a
 * CarBirdFragment where the Bird variant uses its own fragment type. The constructor stores the
 * module first and then twenty-one Providers without resolving any of them. get() and
 * provideScreen() resolve every Provider on each call and hand the instances to the static
 * createScreen(). createScreen() forwards them to provideCarDropOffPresenter and rejects a null
 * result. The argument order matches the Bird presenter factory apart from the fragment type.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.CarBirdDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarBirdDropOffPresenterFactory implements Factory {
    /**
     * Held directly rather than through a Provider, so every presenter built here comes from this
     * one module instance.
     */
    private CarBirdDropOffScreenInjector.CarDropOffModule carDropOffModule;
    private Provider<AppResourceProvider> resourceProviderProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;
    private Provider<TopUpGateway> topUpGatewayProvider;
    private Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    private Provider<DropOffStateStore> dropOffStateStoreProvider;
    private Provider<DriverSessionState> driverSessionStateProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<GeofenceValidator> geofenceValidatorProvider;
    /**
     * The resolved tracker is passed to createScreen as the parameter named
     * analyticsTrackerProvider.
     */
    private Provider<DriverAnalyticsTracker> driverAnalyticsProvider;
    /**
     * Supplies the DriverSessionRepository despite the name; the LocalBookingRepository comes from
     * bookingRepository2Provider.
     */
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private Provider<LocalBookingRepository> bookingRepository2Provider;
    /**
     * Supplies DriverStatusStore2, a type separate from the DropOffStateStore in
     * dropOffStateStoreProvider.
     */
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    /**
     * Resolved into the CarBirdFragment, which becomes the first argument handed to the module.
     */
    private Provider<CarBirdFragment> carBirdDropOffFragmentProvider;
    private Provider<RouteRepository> routeRepositoryProvider;
    /**
     * The ConversationViewModel reaches createScreen under the parameter name bookingViewModel.
     */
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<LocationReporter> locationReporterProvider;
    private Provider<CourierCancellationApi> cancellationApiProvider;
    /**
     * The resolved OnBoardingSteps is what CarDropOffPresenter consults before showing the
     * payments slider tip.
     */
    private Provider<OnBoardingSteps> onBoardingStepsProvider;
    private Provider<ActiveBookingProvider> activeBookingProviderProvider;

    /**
     * Only assigns fields. The parameter order here is unrelated to createScreen's order, so
     * provideScreen pairs each Provider with its parameter by name.
     */
    public CarBirdDropOffPresenterFactory(CarBirdDropOffScreenInjector.CarDropOffModule carDropOffModule,
        Provider<AppResourceProvider> resourceProviderProvider,
        Provider<FeatureToggles> featureTogglesProvider,
        Provider<TripAdviceContext> tripAdviceContextProvider,
        Provider<TopUpGateway> topUpGatewayProvider,
        Provider<ServiceTypeProvider> serviceTypeProviderProvider,
        Provider<DropOffStateStore> dropOffStateStoreProvider,
        Provider<DriverSessionState> driverSessionStateProvider,
        Provider<ChatComponent> chatComponentProvider,
        Provider<GeofenceValidator> geofenceValidatorProvider,
        Provider<DriverAnalyticsTracker> driverAnalyticsProvider,
        Provider<DriverSessionRepository> bookingRepositoryProvider,
        Provider<NavigationLocationListener> navigationLocationListenerProvider,
        Provider<LocalBookingRepository> bookingRepository2Provider,
        Provider<DriverStatusStore2> driverStatusStoreProvider,
        Provider<CarBirdFragment> carBirdDropOffFragmentProvider,
        Provider<RouteRepository> routeRepositoryProvider,
        Provider<ConversationViewModel> conversationViewModelProvider,
        Provider<LocationReporter> locationReporterProvider,
        Provider<CourierCancellationApi> cancellationApiProvider,
        Provider<OnBoardingSteps> onBoardingStepsProvider,
        Provider<ActiveBookingProvider> activeBookingProviderProvider) {
        this.carDropOffModule = carDropOffModule;
        this.resourceProviderProvider = resourceProviderProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.tripAdviceContextProvider = tripAdviceContextProvider;
        this.topUpGatewayProvider = topUpGatewayProvider;
        this.serviceTypeProviderProvider = serviceTypeProviderProvider;
        this.dropOffStateStoreProvider = dropOffStateStoreProvider;
        this.driverSessionStateProvider = driverSessionStateProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.geofenceValidatorProvider = geofenceValidatorProvider;
        this.driverAnalyticsProvider = driverAnalyticsProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.navigationLocationListenerProvider = navigationLocationListenerProvider;
        this.bookingRepository2Provider = bookingRepository2Provider;
        this.driverStatusStoreProvider = driverStatusStoreProvider;
        this.carBirdDropOffFragmentProvider = carBirdDropOffFragmentProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.locationReporterProvider = locationReporterProvider;
        this.cancellationApiProvider = cancellationApiProvider;
        this.onBoardingStepsProvider = onBoardingStepsProvider;
        this.activeBookingProviderProvider = activeBookingProviderProvider;
    }

    /**
     * Untyped entry point that returns the same presenter construction as provideScreen().
     */
    @Override
    public Object get() {
        return provideScreen();
    }

    /**
     * Calls get() on all twenty-one Providers each time and passes them in the module's order:
     * fragment, state store, route repository, geofence validator, and so on down to
     * TripAdviceContext. Whether the resolved instances are shared between calls depends on the
     * Providers, not on this method.
     */
    public CarDropOffPresenter provideScreen() {
        return createScreen(carDropOffModule, carBirdDropOffFragmentProvider.get(), dropOffStateStoreProvider.get(), routeRepositoryProvider.get(), geofenceValidatorProvider.get(), topUpGatewayProvider.get(), cancellationApiProvider.get(), bookingRepositoryProvider.get(), conversationViewModelProvider.get(), onBoardingStepsProvider.get(), activeBookingProviderProvider.get(), driverAnalyticsProvider.get(), driverSessionStateProvider.get(), navigationLocationListenerProvider.get(), chatComponentProvider.get(), bookingRepository2Provider.get(), driverStatusStoreProvider.get(), locationReporterProvider.get(), featureTogglesProvider.get(), resourceProviderProvider.get(), serviceTypeProviderProvider.get(), tripAdviceContextProvider.get());
    }

  /**
   * Static so the module call can be made with already-built instances and no factory. Every
   * argument is passed through unchanged.
   */
  public static CarDropOffPresenter createScreen(CarBirdDropOffScreenInjector.CarDropOffModule module,
      CarBirdFragment carBirdDropOffFragment,
      DropOffStateStore dropOffStateStore,
      RouteRepository routeRepository,
      GeofenceValidator geofenceValidator,
      TopUpGateway topUpGateway,
      CourierCancellationApi courierCancellationApi,
      DriverSessionRepository bookingRepository,
      ConversationViewModel bookingViewModel,
      OnBoardingSteps onBoardingSteps,
      ActiveBookingProvider activeBookingProvider,
      DriverAnalyticsTracker analyticsTrackerProvider,
      DriverSessionState sessionState,
      NavigationLocationListener navigationLocationListenerProvider,
      ChatComponent chatComponent,
      LocalBookingRepository bookingRepository2,
      DriverStatusStore2 driverStatusStore2,
      LocationReporter locationReporter,
      FeatureToggles featureSettings,
      AppResourceProvider resourceProvider2,
      ServiceTypeProvider serviceTypeProvider,
      TripAdviceContext tripAdviceContext) {
    // A null presenter from the module makes checkNotNull throw a NullPointerException with this
    // message rather than letting null reach the caller.
    return Preconditions.checkNotNull(
        module.provideCarDropOffPresenter(carBirdDropOffFragment, dropOffStateStore, routeRepository, geofenceValidator, topUpGateway, courierCancellationApi, bookingRepository, bookingViewModel,
            onBoardingSteps, activeBookingProvider, analyticsTrackerProvider, sessionState, navigationLocationListenerProvider, chatComponent, bookingRepository2,
            driverStatusStore2, locationReporter, featureSettings, resourceProvider2, serviceTypeProvider, tripAdviceContext),
        "Cannot return null from a non-@Nullable @Provides method");
    }
}

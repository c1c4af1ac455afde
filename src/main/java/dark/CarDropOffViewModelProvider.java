/*
 * Assembles the car drop-off TransportDropOffPresenter from twenty-one injected providers and the
 * CarDropOffModule. The constructor only stores each provider, and nothing is resolved until get
 * or getViewModel runs. That call invokes each provider's get once, in the parameter order of
 * provideViewModel, and hands the results to the module's providePresenter. SGCarDropOffComponent
 * bypasses the providers and calls provideViewModel with values read from DropOffDependencies.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarDropOffViewModelProvider implements Factory {
    /**
     * Field names here do not describe the types they hold, so match each provider to its
     * provideViewModel parameter by type parameter. Because all twenty-one types differ, a swapped
     * argument fails to compile, as long as the types are unrelated.
     */
    private Provider<RouteRepository> sessionProvider;
    private Provider<DriverStatusStore2> timerProvider;
    private Provider<FeatureToggles> preferencesProvider;
    private Provider<OnBoardingSteps> resourcesProvider;
    private Provider<DropOffBaseFragment<?>> fragmentProvider;
    private Provider<NavigationLocationListener> paymentProvider;
    private Provider<TripAdviceContext> contextProvider;
    private Provider<DriverAnalyticsTracker> bookingProvider;
    private Provider<DropOffStateStore> interactorProvider;
    private Provider<ActiveBookingProvider> coordinatorProvider;
    private Provider<CourierCancellationApi> tripProvider;
    private Provider<ChatComponent> fareProvider;
    /**
     * Supplies the LocalBookingRepository that becomes the bookingRepository2 argument.
     */
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<ServiceTypeProvider> dialogProvider;
    private Provider<LocationReporter> walletProvider;
    /**
     * The module is held directly rather than through a Provider, so every getViewModel call
     * reuses this one module instance.
     */
    private SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule;
    private Provider<GeofenceValidator> networkProvider;
    private Provider<ConversationViewModel> configProvider;
    private Provider<AppResourceProvider> stateProvider;
    /**
     * Supplies the DriverSessionRepository that becomes the bookingRepository3 argument, separate
     * from bookingRepositoryProvider.
     */
    private Provider<DriverSessionRepository> locationProvider;
    private Provider<TopUpGateway> clockProvider;
    private Provider<DriverSessionState> emergencyStateProvider;

    /**
     * Stores the providers and resolves none of them, so a provider that fails is only noticed
     * when getViewModel runs.
     */
    public CarDropOffViewModelProvider(Provider<RouteRepository> sessionProvider,
        Provider<DriverStatusStore2> timerProvider, Provider<FeatureToggles> preferencesProvider,
        Provider<OnBoardingSteps> resourcesProvider,
        Provider<DropOffBaseFragment<?>> fragmentProvider,
        Provider<NavigationLocationListener> paymentProvider,
        Provider<TripAdviceContext> contextProvider,
        Provider<DriverAnalyticsTracker> bookingProvider,
        Provider<DropOffStateStore> interactorProvider,
        Provider<ActiveBookingProvider> coordinatorProvider,
        Provider<CourierCancellationApi> tripProvider, Provider<ChatComponent> fareProvider,
        Provider<LocalBookingRepository> bookingRepositoryProvider,
        Provider<ServiceTypeProvider> dialogProvider, Provider<LocationReporter> walletProvider,
        SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule,
        Provider<GeofenceValidator> networkProvider, Provider<ConversationViewModel> configProvider,
        Provider<AppResourceProvider> stateProvider,
        Provider<DriverSessionRepository> locationProvider, Provider<TopUpGateway> clockProvider,
        Provider<DriverSessionState> emergencyStateProvider) {
        this.sessionProvider = sessionProvider;
        this.timerProvider = timerProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
        this.fragmentProvider = fragmentProvider;
        this.paymentProvider = paymentProvider;
        this.contextProvider = contextProvider;
        this.bookingProvider = bookingProvider;
        this.interactorProvider = interactorProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.tripProvider = tripProvider;
        this.fareProvider = fareProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.dialogProvider = dialogProvider;
        this.walletProvider = walletProvider;
        this.carDropOffModule = carDropOffModule;
        this.networkProvider = networkProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.locationProvider = locationProvider;
        this.clockProvider = clockProvider;
        this.emergencyStateProvider = emergencyStateProvider;
    }

    /**
     * Untyped Factory entry point; returns the same result as getViewModel.
     */
    @Override
    public Object get() {
        return getViewModel();
    }

    public TransportDropOffPresenter getViewModel() {
        // Resolves each provider left to right in the parameter order of provideViewModel. For
        // example, interactorProvider comes second because the dropOffStateStore parameter follows
        // the fragment. If a provider throws, the call stops before the module is reached.
        return provideViewModel(this.carDropOffModule, this.fragmentProvider.get(), this.interactorProvider.get(), this.sessionProvider.get(), this.networkProvider.get(), this.clockProvider.get(), this.tripProvider.get(), this.locationProvider.get(), this.configProvider.get(), this.resourcesProvider.get(), this.coordinatorProvider.get(), this.bookingProvider.get(), this.paymentProvider.get(), this.emergencyStateProvider.get(), this.fareProvider.get(), this.bookingRepositoryProvider.get(), this.timerProvider.get(), this.walletProvider.get(), this.preferencesProvider.get(), this.stateProvider.get(), this.dialogProvider.get(), this.contextProvider.get());
    }

    /**
     * Twenty-one dependencies plus the module. Both repository types, LocalBookingRepository and
     * DriverSessionRepository, are passed separately. Any change must keep getViewModel and
     * SGCarDropOffComponent in the same order.
     */
    public static TransportDropOffPresenter provideViewModel(SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule, DropOffBaseFragment<?> carDropOffFragment, DropOffStateStore dropOffStateStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, ActiveBookingProvider activeBookingProvider, DriverAnalyticsTracker driverAnalyticsTracker, NavigationLocationListener navigationLocationListener, DriverSessionState driverSessionState, ChatComponent chatComponent, LocalBookingRepository bookingRepository2, DriverStatusStore2 driverStatusStore, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider2, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        // If the module returns null, NullPointerException is thrown with the message below rather
        // than a null presenter being handed out.
        return Preconditions.checkNotNull(carDropOffModule.providePresenter(carDropOffFragment, dropOffStateStore, routeRepository, geofenceValidator, topUpGateway, courierCancellationApi, bookingRepository3, conversationViewModel, onBoardingSteps, activeBookingProvider, driverAnalyticsTracker, navigationLocationListener, driverSessionState, chatComponent, bookingRepository2, driverStatusStore, locationReporter, featureToggles, resourceProvider2, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}

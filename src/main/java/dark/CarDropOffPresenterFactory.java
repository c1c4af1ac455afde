/*
 * Wires the car drop-off screen's presenter from twenty-one providers plus the CarDropOffModule.
 * The constructor only stores the providers. provideScreen() resolves them in the order the
 * module's providePresenter expects and passes them to the static proxyProvideScreen. That method
 * makes the module call and rejects a null result. One input is a DropOffStateStore, the type
 * CarDropOffInteractorFactory produces. Its provider is called inside provideScreen, so any work
 * that creates the store happens while the presenter is being created.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.car.CarDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the TransportDropOffPresenter for the car drop-off screen. Every get() reads all 21
 * providers and asks the module again, so each call yields a new presenter unless the module
 * returns a shared one.
 */
public final class CarDropOffPresenterFactory implements Factory {
    /**
     * The module is the receiver of providePresenter, not an argument, so the same module instance
     * serves every call.
     */
    private CarDropOffScreenInjector.CarDropOffModule module;

    private Provider<ActiveBookingProvider> activeBookingProvider;

    private Provider<TopUpGateway> topUpGatewayProvider;

    private Provider<RouteRepository> routeRepositoryProvider;

    private Provider<FeatureToggles> featureTogglesProvider;

    /**
     * Supplies a LocalBookingRepository. This is separate from bookingRepositoryProvider, which
     * supplies a DriverSessionRepository, and the similar names make the two easy to confuse.
     */
    private Provider<LocalBookingRepository> bookingRepository2Provider;

    private Provider<GeofenceValidator> geofenceValidatorProvider;

    private Provider<DriverStatusStore2> driverStatusStoreProvider;

    private Provider<LocationReporter> locationReporterProvider;

    private Provider<DriverSessionRepository> bookingRepositoryProvider;

    private Provider<ChatComponent> chatComponentProvider;

    private Provider<CourierCancellationApi> courierCancellationApiProvider;

    private Provider<AppResourceProvider> resourceProvider;

    private Provider<ConversationViewModel> conversationViewModelProvider;

    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;

    private Provider<ServiceTypeProvider> serviceTypeProvider;

    private Provider<OnBoardingSteps> onBoardingStepsProvider;

    /**
     * Supplies the CarDropOffFragment, which is the first argument the module receives, ahead of
     * the state store.
     */
    private Provider<CarDropOffFragment> fragmentProvider;

    private Provider<TripAdviceContext> tripAdviceContextProvider;

    private Provider<DriverSessionState> driverSessionStateProvider;

    /**
     * This factory keeps nothing between calls. Whether two presenters share one DropOffStateStore
     * therefore depends only on this provider.
     */
    private Provider<DropOffStateStore> dropOffStateStoreProvider;

    /**
     * Holds a NavigationLocationListener even though the field name refers to a booking mapper; it
     * is the thirteenth argument passed to the module.
     */
    private Provider<NavigationLocationListener> bookingMapperProvider;

    /**
     * Parameters follow the field declaration order, not the module's argument order. Each is
     * stored as given without being called, so constructing the factory creates none of the
     * dependencies.
     */
    public CarDropOffPresenterFactory(CarDropOffScreenInjector.CarDropOffModule module,
        Provider<ActiveBookingProvider> activeBookingProvider,
        Provider<TopUpGateway> topUpGatewayProvider,
        Provider<RouteRepository> routeRepositoryProvider,
        Provider<FeatureToggles> featureTogglesProvider,
        Provider<LocalBookingRepository> bookingRepository2Provider,
        Provider<GeofenceValidator> geofenceValidatorProvider,
        Provider<DriverStatusStore2> driverStatusStoreProvider,
        Provider<LocationReporter> locationReporterProvider,
        Provider<DriverSessionRepository> bookingRepositoryProvider,
        Provider<ChatComponent> chatComponentProvider,
        Provider<CourierCancellationApi> courierCancellationApiProvider,
        Provider<AppResourceProvider> resourceProvider,
        Provider<ConversationViewModel> conversationViewModelProvider,
        Provider<DriverAnalyticsTracker> analyticsTrackerProvider,
        Provider<ServiceTypeProvider> serviceTypeProvider,
        Provider<OnBoardingSteps> onBoardingStepsProvider,
        Provider<CarDropOffFragment> fragmentProvider,
        Provider<TripAdviceContext> tripAdviceContextProvider,
        Provider<DriverSessionState> driverSessionStateProvider,
        Provider<DropOffStateStore> dropOffStateStoreProvider,
        Provider<NavigationLocationListener> bookingMapperProvider) {
        this.module = module;
        this.activeBookingProvider = activeBookingProvider;
        this.topUpGatewayProvider = topUpGatewayProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.bookingRepository2Provider = bookingRepository2Provider;
        this.geofenceValidatorProvider = geofenceValidatorProvider;
        this.driverStatusStoreProvider = driverStatusStoreProvider;
        this.locationReporterProvider = locationReporterProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.courierCancellationApiProvider = courierCancellationApiProvider;
        this.resourceProvider = resourceProvider;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.serviceTypeProvider = serviceTypeProvider;
        this.onBoardingStepsProvider = onBoardingStepsProvider;
        this.fragmentProvider = fragmentProvider;
        this.tripAdviceContextProvider = tripAdviceContextProvider;
        this.driverSessionStateProvider = driverSessionStateProvider;
        this.dropOffStateStoreProvider = dropOffStateStoreProvider;
        this.bookingMapperProvider = bookingMapperProvider;
    }

    @Override
    public Object get() {
        // Returns the presenter from provideScreen as Object, because the raw Factory interface
        // declares get() that way.
        return provideScreen();
    }

    public TransportDropOffPresenter provideScreen() {
        // Java evaluates the arguments left to right, so providers are resolved from the fragment
        // first to the trip advice context last. If one throws, the providers after it are never
        // called and no presenter is built.
        return proxyProvideScreen(this.module, this.fragmentProvider.get(), this.dropOffStateStoreProvider.get(), this.routeRepositoryProvider.get(), this.geofenceValidatorProvider.get(), this.topUpGatewayProvider.get(), this.courierCancellationApiProvider.get(), this.bookingRepositoryProvider.get(), this.conversationViewModelProvider.get(), this.onBoardingStepsProvider.get(), this.activeBookingProvider.get(), this.analyticsTrackerProvider.get(), this.driverSessionStateProvider.get(), this.bookingMapperProvider.get(), this.chatComponentProvider.get(), this.bookingRepository2Provider.get(), this.driverStatusStoreProvider.get(), this.locationReporterProvider.get(), this.featureTogglesProvider.get(), this.resourceProvider.get(), this.serviceTypeProvider.get(), this.tripAdviceContextProvider.get());
    }

    /**
     * Static form that takes already-resolved values in the same order as the module's
     * providePresenter; callers that bypass the providers can use it directly.
     */
    public static TransportDropOffPresenter proxyProvideScreen(CarDropOffScreenInjector.CarDropOffModule carDropOffModule, CarDropOffFragment carDropOffFragment, DropOffStateStore dropOffStateStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, ActiveBookingProvider activeBookingProvider, DriverAnalyticsTracker analyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener bookingMapper, ChatComponent chatComponent, LocalBookingRepository bookingRepository2, DriverStatusStore2 driverStatusStore2, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider2, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // returns null, so provideScreen and get() never return null.
        return Preconditions.checkNotNull(carDropOffModule.providePresenter(carDropOffFragment, dropOffStateStore, routeRepository, geofenceValidator, topUpGateway, courierCancellationApi, bookingRepository3, conversationViewModel, onBoardingSteps, activeBookingProvider, analyticsTracker, driverSessionState, bookingMapper, chatComponent, bookingRepository2, driverStatusStore2, locationReporter, featureToggles, resourceProvider2, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}

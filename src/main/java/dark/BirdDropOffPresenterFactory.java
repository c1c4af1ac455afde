/*
 * Assembles a CarDropOffPresenter through the module's provideCarDropOffPresenter. The constructor
 * only stores the module and twenty-one Providers, and nothing is resolved at that point. Each
 * get() or provideScreen() call resolves every Provider and passes the results, in the module's
 * parameter order, to the static createScreen(). createScreen() can also be called directly with
 * ready-made instances, and it rejects a null presenter from the module.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.BirdDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BirdDropOffPresenterFactory implements Factory {
    private Provider<DropOffStateStore> dropOffStateStoreProvider;
    private Provider<LocationReporter> locationReporterProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    /**
     * Despite its name, this supplies the DriverSessionRepository. The LocalBookingRepository
     * comes from bookingRepository2Provider, so edits to the argument lists must keep the two
     * apart.
     */
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;
    /**
     * The module is held directly rather than through a Provider, so every presenter this factory
     * builds comes from the same module instance.
     */
    private BirdDropOffScreenInjector.CarDropOffModule dropOffModule;
    private Provider<DriverSessionState> driverSessionStateProvider;
    private Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    private Provider<ActiveBookingProvider> activeBookingProviderProvider;
    /**
     * The fragment is resolved like any other dependency, and its value becomes the first argument
     * handed to the module, ahead of the stores and repositories.
     */
    private Provider<BirdDropOffFragment> birdDropOffFragmentProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    /**
     * The ConversationViewModel arrives in createScreen under the parameter name bookingViewModel.
     */
    private Provider<ConversationViewModel> conversationViewModelProvider;
    /**
     * The tracker instance reaches createScreen as the parameter named analyticsTrackerProvider,
     * even though it is already resolved there.
     */
    private Provider<DriverAnalyticsTracker> driverAnalyticsProvider;
    private Provider<LocalBookingRepository> bookingRepository2Provider;
    /**
     * Supplies DriverStatusStore2, which is a separate type from the DropOffStateStore held in
     * dropOffStateStoreProvider.
     */
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<RouteRepository> routeRepositoryProvider;
    private Provider<GeofenceValidator> geofenceValidatorProvider;
    private Provider<CourierCancellationApi> cancellationApiProvider;
    /**
     * Resolved into the AppResourceProvider that the presenter receives as resourceProvider2.
     * CarDropOffPresenter uses it to look up its confirmation text.
     */
    private Provider<AppResourceProvider> resourceProviderProvider;
    /**
     * The resolved OnBoardingSteps is kept by CarDropOffPresenter, which shows the payments slider
     * tip at the drop-off stage.
     */
    private Provider<OnBoardingSteps> onBoardingStepsProvider;
    private Provider<TopUpGateway> topUpGatewayProvider;
    private Provider<ChatComponent> chatComponentProvider;

    /**
     * Only stores references. The parameter order here differs from the argument order of
     * createScreen, so provideScreen matches each dependency to its field by name, not by
     * position.
     */
    public BirdDropOffPresenterFactory(Provider<DropOffStateStore> dropOffStateStoreProvider,
        Provider<LocationReporter> locationReporterProvider,
        Provider<FeatureToggles> featureTogglesProvider,
        Provider<DriverSessionRepository> bookingRepositoryProvider,
        Provider<TripAdviceContext> tripAdviceContextProvider,
        BirdDropOffScreenInjector.CarDropOffModule dropOffModule,
        Provider<DriverSessionState> driverSessionStateProvider,
        Provider<ServiceTypeProvider> serviceTypeProviderProvider,
        Provider<ActiveBookingProvider> activeBookingProviderProvider,
        Provider<BirdDropOffFragment> birdDropOffFragmentProvider,
        Provider<NavigationLocationListener> navigationLocationListenerProvider,
        Provider<ConversationViewModel> conversationViewModelProvider,
        Provider<DriverAnalyticsTracker> driverAnalyticsProvider,
        Provider<LocalBookingRepository> bookingRepository2Provider,
        Provider<DriverStatusStore2> driverStatusStoreProvider,
        Provider<RouteRepository> routeRepositoryProvider,
        Provider<GeofenceValidator> geofenceValidatorProvider,
        Provider<CourierCancellationApi> cancellationApiProvider,
        Provider<AppResourceProvider> resourceProviderProvider,
        Provider<OnBoardingSteps> onBoardingStepsProvider,
        Provider<TopUpGateway> topUpGatewayProvider,
        Provider<ChatComponent> chatComponentProvider) {
        this.dropOffStateStoreProvider = dropOffStateStoreProvider;
        this.locationReporterProvider = locationReporterProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.tripAdviceContextProvider = tripAdviceContextProvider;
        this.dropOffModule = dropOffModule;
        this.driverSessionStateProvider = driverSessionStateProvider;
        this.serviceTypeProviderProvider = serviceTypeProviderProvider;
        this.activeBookingProviderProvider = activeBookingProviderProvider;
        this.birdDropOffFragmentProvider = birdDropOffFragmentProvider;
        this.navigationLocationListenerProvider = navigationLocationListenerProvider;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.driverAnalyticsProvider = driverAnalyticsProvider;
        this.bookingRepository2Provider = bookingRepository2Provider;
        this.driverStatusStoreProvider = driverStatusStoreProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.geofenceValidatorProvider = geofenceValidatorProvider;
        this.cancellationApiProvider = cancellationApiProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.onBoardingStepsProvider = onBoardingStepsProvider;
        this.topUpGatewayProvider = topUpGatewayProvider;
        this.chatComponentProvider = chatComponentProvider;
    }

    /**
     * The untyped entry point returns exactly what provideScreen() returns, so callers that hold
     * the interface get the same presenter construction.
     */
    @Override
    public Object get() {
        return provideScreen();
    }

    /**
     * Each call resolves all Providers anew and asks the module for a presenter. Whether
     * dependencies or presenters are shared between calls is decided by how those Providers and
     * the module behave, not by this class. The order of arguments is the module's own order,
     * which starts with the fragment and ends with the TripAdviceContext.
     */
    public CarDropOffPresenter provideScreen() {
        return createScreen(dropOffModule, birdDropOffFragmentProvider.get(), dropOffStateStoreProvider.get(), routeRepositoryProvider.get(), geofenceValidatorProvider.get(), topUpGatewayProvider.get(), cancellationApiProvider.get(), bookingRepositoryProvider.get(), conversationViewModelProvider.get(), onBoardingStepsProvider.get(), activeBookingProviderProvider.get(), driverAnalyticsProvider.get(), driverSessionStateProvider.get(), navigationLocationListenerProvider.get(), chatComponentProvider.get(), bookingRepository2Provider.get(), driverStatusStoreProvider.get(), locationReporterProvider.get(), featureTogglesProvider.get(), resourceProviderProvider.get(), serviceTypeProviderProvider.get(), tripAdviceContextProvider.get());
    }

    /**
     * Static so that the construction can run without a factory instance. Every argument is
     * forwarded unchanged to provideCarDropOffPresenter, and a null result becomes a
     * NullPointerException with the message below.
     */
    public static CarDropOffPresenter createScreen(BirdDropOffScreenInjector.CarDropOffModule module, BirdDropOffFragment birdDropOffFragment, DropOffStateStore dropOffStateStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository, ConversationViewModel bookingViewModel, OnBoardingSteps onBoardingSteps, ActiveBookingProvider activeBookingProvider, DriverAnalyticsTracker analyticsTrackerProvider, DriverSessionState sessionState, NavigationLocationListener navigationLocationListenerProvider, ChatComponent chatComponent, LocalBookingRepository bookingRepository2, DriverStatusStore2 driverStatusStore2, LocationReporter locationReporter, FeatureToggles featureSettings, AppResourceProvider resourceProvider2, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        return Preconditions.checkNotNull(module.provideCarDropOffPresenter(birdDropOffFragment, dropOffStateStore, routeRepository, geofenceValidator, topUpGateway, courierCancellationApi, bookingRepository, bookingViewModel, onBoardingSteps, activeBookingProvider, analyticsTrackerProvider, sessionState, navigationLocationListenerProvider, chatComponent, bookingRepository2, driverStatusStore2, locationReporter, featureSettings, resourceProvider2, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}

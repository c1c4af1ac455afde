/*
 * Creates a MultistopPresenter for the car multistop screen from twenty injected Providers and a
 * module. Each get() calls every provider once, in argument order, and passes the values to the
 * static providePresenter. That method hands them to the module's provideMultistopPresenter and
 * rejects a null result. No result is kept, so every get() asks all twenty providers again and
 * asks the module for another presenter.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.car.CarMultistopScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * get() returns Object, so callers that need the concrete type call createPresenter instead.
 */
public final class CarMultistopPresenterFactory implements Factory {
    private Provider<CourierCancellationApi> courierCancellationApiProvider;

    private Provider<DriverSessionRepository> bookingRepositoryProvider;

    private Provider<ApiCallFactory> routerProvider;

    private Provider<DriverStatusStore2> driverStatusStoreProvider;

    private Provider<RouteRepository> routeRepositoryProvider;

    private Provider<GeofenceValidator> geofenceValidatorProvider;

    private Provider<TopUpGateway> topUpGatewayProvider;

    private Provider<DataSource3> dataSourceProvider;

    private Provider<ConversationViewModel> conversationViewModelProvider;

    private Provider<OnBoardingSteps> onBoardingStepsProvider;

    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;

    private Provider<DriverSessionState> driverSessionStateProvider;

    private Provider<NavigationLocationListener> locationListenerProvider;

    private Provider<NavigationController> navigationControllerProvider;

    private Provider<ChatComponent> chatComponentProvider;

    private Provider<FeatureToggles> featureTogglesProvider;

    private Provider<CarMultistopFragment> screenProvider;

    private Provider<AppResourceProvider> userProvider;

    private Provider<ServiceTypeProvider> serviceTypeProvider;

    private Provider<TripAdviceContext> tripAdviceContextProvider;

    private CarMultistopScreenInjector.CarMultistopModule module;

    /**
     * Stores the providers without checking them; a null provider fails only when get() first
     * dereferences it.
     */
    public CarMultistopPresenterFactory(Provider<CourierCancellationApi> courierCancellationApiProvider,
        Provider<DriverSessionRepository> bookingRepositoryProvider,
        Provider<ApiCallFactory> routerProvider,
        Provider<DriverStatusStore2> driverStatusStoreProvider,
        Provider<RouteRepository> routeRepositoryProvider,
        Provider<GeofenceValidator> geofenceValidatorProvider,
        Provider<TopUpGateway> topUpGatewayProvider, Provider<DataSource3> dataSourceProvider,
        Provider<ConversationViewModel> conversationViewModelProvider,
        Provider<OnBoardingSteps> onBoardingStepsProvider,
        Provider<DriverAnalyticsTracker> analyticsTrackerProvider,
        Provider<DriverSessionState> driverSessionStateProvider,
        Provider<NavigationLocationListener> locationListenerProvider,
        Provider<NavigationController> navigationControllerProvider,
        Provider<ChatComponent> chatComponentProvider,
        Provider<FeatureToggles> featureTogglesProvider,
        Provider<CarMultistopFragment> screenProvider, Provider<AppResourceProvider> userProvider,
        Provider<ServiceTypeProvider> serviceTypeProvider,
        Provider<TripAdviceContext> tripAdviceContextProvider,
        CarMultistopScreenInjector.CarMultistopModule module) {
        this.courierCancellationApiProvider = courierCancellationApiProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.routerProvider = routerProvider;
        this.driverStatusStoreProvider = driverStatusStoreProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.geofenceValidatorProvider = geofenceValidatorProvider;
        this.topUpGatewayProvider = topUpGatewayProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.onBoardingStepsProvider = onBoardingStepsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.driverSessionStateProvider = driverSessionStateProvider;
        this.locationListenerProvider = locationListenerProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.screenProvider = screenProvider;
        this.userProvider = userProvider;
        this.serviceTypeProvider = serviceTypeProvider;
        this.tripAdviceContextProvider = tripAdviceContextProvider;
        this.module = module;
    }

    @Override
    public Object get() {
        // Delegates to createPresenter; the presenter comes back typed as Object.
        return createPresenter();
    }

    /**
     * Java evaluates arguments left to right, so screenProvider.get() runs first and
     * tripAdviceContextProvider.get() last; a provider that throws stops the providers after it
     * from being called.
     */
    public MultistopPresenter createPresenter() {
        // Values are passed by position and must follow providePresenter's parameter order. The
        // screen goes second even though its field is declared late, and userProvider supplies the
        // AppResourceProvider argument.
        return providePresenter(module , screenProvider .get() , courierCancellationApiProvider .get() , bookingRepositoryProvider .get() , routerProvider .get() , driverStatusStoreProvider .get() , routeRepositoryProvider .get() , geofenceValidatorProvider .get() , topUpGatewayProvider .get() , dataSourceProvider .get() , conversationViewModelProvider .get() , onBoardingStepsProvider .get() , analyticsTrackerProvider .get() , driverSessionStateProvider .get() , locationListenerProvider .get() , navigationControllerProvider .get() , chatComponentProvider .get() , featureTogglesProvider .get() , userProvider .get() , serviceTypeProvider .get() , tripAdviceContextProvider .get() );
    }

    /**
     * Static, so code that already holds the values can build a presenter without Provider
     * objects. The dependency parameters are numbered in the order provideMultistopPresenter takes
     * them.
     */
    public static MultistopPresenter providePresenter(CarMultistopScreenInjector.CarMultistopModule module,
        CarMultistopFragment screen,
        CourierCancellationApi dependency,
        DriverSessionRepository dependency2, ApiCallFactory dependency3,
        DriverStatusStore2 dependency4, RouteRepository dependency5,
        GeofenceValidator dependency6, TopUpGateway dependency7,
        DataSource3 dependency8, ConversationViewModel dependency9,
        OnBoardingSteps dependency10, DriverAnalyticsTracker dependency11,
        DriverSessionState dependency12, NavigationLocationListener dependency13,
        NavigationController dependency14, ChatComponent dependency15,
        FeatureToggles dependency16, AppResourceProvider dependency17,
        ServiceTypeProvider dependency18, TripAdviceContext dependency19) {
        // A null from the module becomes a NullPointerException carrying this message instead of a
        // null presenter being returned.
        return Preconditions.checkNotNull(module.provideMultistopPresenter(screen , dependency , dependency2 , dependency3 , dependency4 , dependency5 , dependency6 , dependency7 , dependency8 , dependency9 , dependency10 , dependency11 , dependency12 , dependency13 , dependency14 , dependency15 , dependency16 , dependency17 , dependency18 , dependency19), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Factory for the GoRideScreenPresenter of the ride multistop screen. get and createInteractor
 * resolve every provider field once per call and pass the results to the static provideInteractor,
 * which hands them to the module's providePresenter and rejects a null result.
 * RideMultistopComponent calls provideInteractor directly with values it assembled itself, without
 * these provider fields.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.ride.RideMultistopScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideMultistopInteractorFactory implements Factory {
    /**
     * The order of these fields is irrelevant; the argument order in createInteractor decides
     * which value reaches which module parameter.
     */
    private Provider<GoRideFragment> fragmentProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;
    private Provider<DataSource3> bookingRepositoryProvider;
    private Provider<CourierCancellationApi> cancellationApiProvider;
    private Provider<DriverSessionState> driverSessionProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    /**
     * Held directly, not through a Provider; its providePresenter builds the result.
     */
    private RideMultistopScreenInjector.RideMultistopModule rideModule;
    private Provider<NavigationLocationListener> navigationListenerProvider;
    private Provider<DriverStatusStore2> driverStateProvider;
    private Provider<OnBoardingSteps> onBoardingProvider;
    private Provider<ServiceTypeProvider> serviceTypeProvider;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<DriverSessionRepository> repositoryProvider;
    private Provider<ApiCallFactory> apiCallFactoryProvider;
    private Provider<RouteRepository> routeRepositoryProvider;
    private Provider<AppResourceProvider> resourceProvider;
    private Provider<GeofenceValidator> geofenceProvider;
    private Provider<TopUpGateway> topUpGatewayProvider;
    private Provider<DriverAnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        // Returns Object as the Factory contract requires; the value is a GoRideScreenPresenter.
        return createInteractor();
    }

    public GoRideScreenPresenter createInteractor() {
        // Java evaluates the provider calls left to right, fragment first and tripAdviceContext
        // last; a provider that throws keeps the later ones from running.
        return provideInteractor(this.rideModule, this.fragmentProvider.get(), this.cancellationApiProvider.get(), this.repositoryProvider.get(), this.apiCallFactoryProvider.get(), this.driverStateProvider.get(), this.routeRepositoryProvider.get(), this.geofenceProvider.get(), this.topUpGatewayProvider.get(), this.bookingRepositoryProvider.get(), this.conversationViewModelProvider.get(), this.onBoardingProvider.get(), this.analyticsProvider.get(), this.driverSessionProvider.get(), this.navigationListenerProvider.get(), this.navigationControllerProvider.get(), this.chatComponentProvider.get(), this.featureTogglesProvider.get(), this.resourceProvider.get(), this.serviceTypeProvider.get(), this.tripAdviceContextProvider.get());
    }

    public static GoRideScreenPresenter provideInteractor(RideMultistopScreenInjector.RideMultistopModule rideMultistopModule, GoRideFragment goRideFragment, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ApiCallFactory apiCallFactory, DriverStatusStore2 driverStatusStore2, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, DataSource3 dataSource3, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, DriverAnalyticsTracker driverAnalyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent, FeatureToggles featureToggles, AppResourceProvider resourceProvider2, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        // Preconditions.checkNotNull throws NullPointerException with the @Provides message if the
        // module returns null, so callers never receive null. Parameters are positional: counting
        // the module as first, the eighth and ninth are GeofenceValidator then TopUpGateway, the
        // reverse of the SGCar interactor factory.
        return Preconditions.checkNotNull(rideMultistopModule.providePresenter(goRideFragment, courierCancellationApi, bookingRepository3, apiCallFactory, driverStatusStore2, routeRepository, geofenceValidator, topUpGateway, dataSource3, conversationViewModel, onBoardingSteps, driverAnalyticsTracker, driverSessionState, navigationLocationListener, navigationController, chatComponent, featureToggles, resourceProvider2, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}

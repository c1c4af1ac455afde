/*
 * Factory for the MultistopPresenter of the SGCar multistop screen. Each get resolves all provider
 * fields once, in createInteractor's argument order, and passes them through the static
 * provideInteractor to the module's providePresenter. SGCarMultistopComponent skips the provider
 * fields and calls provideInteractor directly with values it built from its dependencies.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.sgCar.SGCarMultistopScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SGCarMultistopInteractorFactory implements Factory {
    /**
     * Declaration order here does not matter; only the argument order in createInteractor maps
     * values to module parameters.
     */
    private Provider<CourierCancellationApi> cancellationApiProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;
    private Provider<TopUpGateway> topUpGatewayProvider;
    private Provider<DriverSessionRepository> repositoryProvider;
    private Provider<OnBoardingSteps> onBoardingProvider;
    private Provider<NavigationLocationListener> navigationListenerProvider;
    private Provider<GoCarPlaceholderFragment> fragmentProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<DriverStatusStore2> driverStateProvider;
    private Provider<DriverAnalyticsTracker> analyticsProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<ServiceTypeProvider> serviceTypeProvider;
    /**
     * Held directly, not through a Provider; its providePresenter builds the result.
     */
    private SGCarMultistopScreenInjector.SGCarMultistopModule sgCarModule;
    private Provider<ApiCallFactory> apiCallFactoryProvider;
    private Provider<DataSource3> bookingRepositoryProvider;
    private Provider<AppResourceProvider> resourceProvider;
    private Provider<RouteRepository> routeRepositoryProvider;
    private Provider<GeofenceValidator> geofenceProvider;
    private Provider<DriverSessionState> driverSessionProvider;

    @Override
    public Object get() {
        // Returns Object as the Factory contract requires; the value is a MultistopPresenter.
        return createInteractor();
    }

    public MultistopPresenter createInteractor() {
        // Provider calls run left to right, fragment first and tripAdviceContext last;
        // topUpGatewayProvider is read before geofenceProvider to match the parameter order, and a
        // throwing provider prevents the later ones from running.
        return provideInteractor(this.sgCarModule, this.fragmentProvider.get(), this.cancellationApiProvider.get(), this.repositoryProvider.get(), this.apiCallFactoryProvider.get(), this.driverStateProvider.get(), this.routeRepositoryProvider.get(), this.topUpGatewayProvider.get(), this.geofenceProvider.get(), this.bookingRepositoryProvider.get(), this.conversationViewModelProvider.get(), this.onBoardingProvider.get(), this.analyticsProvider.get(), this.driverSessionProvider.get(), this.navigationListenerProvider.get(), this.navigationControllerProvider.get(), this.chatComponentProvider.get(), this.featureTogglesProvider.get(), this.resourceProvider.get(), this.serviceTypeProvider.get(), this.tripAdviceContextProvider.get());
    }

    public static MultistopPresenter provideInteractor(SGCarMultistopScreenInjector.SGCarMultistopModule sGCarMultistopModule, GoCarPlaceholderFragment goCarPlaceholderFragment, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ApiCallFactory apiCallFactory, DriverStatusStore2 driverStatusStore2, RouteRepository routeRepository, TopUpGateway topUpGateway, GeofenceValidator geofenceValidator, DataSource3 dataSource3, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, DriverAnalyticsTracker driverAnalyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent, FeatureToggles featureToggles, AppResourceProvider resourceProvider2, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        // A null from providePresenter makes Preconditions.checkNotNull throw NullPointerException
        // with the @Provides message, so callers never see null. Counting the module as first,
        // parameter eight is TopUpGateway and nine is GeofenceValidator, the reverse of the ride
        // interactor factory.
        return Preconditions.checkNotNull(sGCarMultistopModule.providePresenter(goCarPlaceholderFragment, courierCancellationApi, bookingRepository3, apiCallFactory, driverStatusStore2, routeRepository, topUpGateway, geofenceValidator, dataSource3, conversationViewModel, onBoardingSteps, driverAnalyticsTracker, driverSessionState, navigationLocationListener, navigationController, chatComponent, featureToggles, resourceProvider2, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}

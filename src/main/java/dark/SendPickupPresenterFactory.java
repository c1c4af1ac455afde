/*
 * Builds the send flow's pickup presenter from the screen module and twenty providers. get()
 * forwards to provide(), which calls get() once on every provider in providePresenter's parameter
 * order. The static proxy then calls the module with those values and turns a null result into a
 * NullPointerException. Nothing is cached, so each get() goes through the module again.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.send.SendPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendPickupPresenterFactory implements Factory<CourierPickupPresenter> {
    private SendPickupScreenInjector.SendPickupModule module;
    private Provider<NavigationController> navigationControllerProvider;
    /**
     * featureTogglesProvider and featureTogglesProvider2 hold different types, FeatureToggles and
     * FeatureToggles2, and feed different parameters of providePresenter.
     */
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<GeofenceValidator> geofenceValidatorProvider;
    private Provider<PickupCardFragment> pickupCardFragmentProvider;
    private Provider<GopayAccountGateway> gopayAccountGatewayProvider;
    private Provider<DriverSessionState> driverSessionStateProvider;
    private Provider<CourierCancellationApi> courierCancellationApiProvider;
    private Provider<FeatureToggles2> featureTogglesProvider2;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<ChatComponent> courierChatComponentProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;
    private Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    /**
     * This provider yields a DriverSessionRepository, which the presenter receives as its
     * courierRepository argument.
     */
    private Provider<DriverSessionRepository> courierRepositoryProvider;
    private Provider<PickupLegUseCase> pickupLegUseCaseProvider;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    /**
     * Yields the AppResourceProvider passed as resourceProvider, the same type
     * SendPickupApiFactory uses to build the summary map.
     */
    private Provider<AppResourceProvider> resourceProvider2Provider;
    private Provider<RouteRepository> routeRepositoryProvider;
    private Provider<DataSource3> dataSourceProvider;
    private Provider<DriverAnalyticsTracker> driverAnalyticsHelperProvider;

    @Override
    public final CourierPickupPresenter get() {
        return provide();
    }

    public final CourierPickupPresenter provide() {
        // Arguments are listed in providePresenter's order, fragment first and trip advice context
        // last, which differs from the field order; a change to either side must keep the two
        // lists aligned.
        return proxyProvideSendPickupPresenter(this.module, this.pickupCardFragmentProvider.get(), this.courierCancellationApiProvider.get(), this.courierRepositoryProvider.get(), this.pickupLegUseCaseProvider.get(), this.driverStatusStoreProvider.get(), this.dataSourceProvider.get(), this.routeRepositoryProvider.get(), this.geofenceValidatorProvider.get(), this.conversationViewModelProvider.get(), this.gopayAccountGatewayProvider.get(), this.featureTogglesProvider2.get(), this.driverAnalyticsHelperProvider.get(), this.driverSessionStateProvider.get(), this.courierChatComponentProvider.get(), this.navigationLocationListenerProvider.get(), this.navigationControllerProvider.get(), this.featureTogglesProvider.get(), this.resourceProvider2Provider.get(), this.serviceTypeProviderProvider.get(), this.tripAdviceContextProvider.get());
    }

    /**
     * Static so the presenter can be built from a module and already resolved values without a
     * factory instance; it only forwards them and checks the result for null.
     */
    public static CourierPickupPresenter proxyProvideSendPickupPresenter(SendPickupScreenInjector.SendPickupModule sendPickupModule, PickupCardFragment fragment, CourierCancellationApi cancellationApi, DriverSessionRepository courierRepository, PickupLegUseCase pickupLegUseCase, DriverStatusStore2 driverStatusStore, DataSource3 dataSource, RouteRepository routeRepository, GeofenceValidator geofenceValidator, ConversationViewModel conversationViewModel, GopayAccountGateway gopayAccountGateway, FeatureToggles2 featureToggles2, DriverAnalyticsTracker analyticsTracker, DriverSessionState driverSessionState, ChatComponent chatComponent, NavigationLocationListener locationListener, NavigationController navigationController, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        return Preconditions.checkNotNull(sendPickupModule.providePresenter(fragment, cancellationApi, courierRepository, pickupLegUseCase, driverStatusStore, dataSource, routeRepository, geofenceValidator, conversationViewModel, gopayAccountGateway, featureToggles2, analyticsTracker, driverSessionState, chatComponent, locationListener, navigationController, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}

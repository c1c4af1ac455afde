/*
 * Builds the active shopping presenter for the pickup screen by drawing one instance from each of
 * twenty providers and passing them, along with the module, to the module's provideScreen. get()
 * is the Factory entry point and delegates to createScreen, which calls the static
 * provideGoMartPickupScreen. Every provider field and the module must be set before get() is
 * called; an unset one fails with a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMartPickupScreenFactory implements Factory {
    private Provider<MartShoppingBookingRepository> shoppingDataSourceProvider;
    private Provider<AppResourceProvider> resourceProviderProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<NavigationLocationListener> locationListenerProvider;
    private Provider<GopayAccountGateway> gopayAccountGatewayProvider;
    private Provider<PickupMartFragment> fragmentProvider;
    private Provider<GoMartOnboardingView> onBoardingViewProvider;
    private Provider<DataSource3> paymentDataSourceProvider;
    private Provider<DriverAnalyticsTracker> analyticsHelperProvider;
    private Provider<NavigationController> mapApiProvider;
    private Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    private Provider<CourierCancellationApi> cancellationDataSourceProvider;
    /**
     * Does the actual construction through provideScreen; this class only gathers the arguments.
     */
    private GoMartPickupScreenInjector.Module module;
    private Provider<GeofenceValidator> geofenceValidatorProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<RouteRepository> routeRepositoryProvider;
    private Provider<DriverSessionState> driverSessionStateProvider;

    /**
     * Returns Object to satisfy Factory. Each call invokes provideScreen again and pulls from
     * every provider again.
     */
    @Override
    public Object get() {
        return createScreen();
    }

    public ActiveShoppingPresenter createScreen() {
        // The get() calls must stay in the parameter order of provideGoMartPickupScreen. The names
        // do not always match the types: bookingRepositoryProvider supplies the
        // DriverSessionRepository argument, and paymentDataSourceProvider supplies the DataSource3
        // argument.
        return provideGoMartPickupScreen(this.module, this.fragmentProvider.get(), this.cancellationDataSourceProvider.get(), this.bookingRepositoryProvider.get(), this.shoppingDataSourceProvider.get(), this.driverStatusStoreProvider.get(), this.routeRepositoryProvider.get(), this.geofenceValidatorProvider.get(), this.paymentDataSourceProvider.get(), this.conversationViewModelProvider.get(), this.gopayAccountGatewayProvider.get(), this.onBoardingViewProvider.get(), this.analyticsHelperProvider.get(), this.driverSessionStateProvider.get(), this.locationListenerProvider.get(), this.mapApiProvider.get(), this.chatComponentProvider.get(), this.featureTogglesProvider.get(), this.resourceProviderProvider.get(), this.serviceTypeProviderProvider.get(), this.tripAdviceContextProvider.get());
    }

    public static ActiveShoppingPresenter provideGoMartPickupScreen(GoMartPickupScreenInjector.Module module, PickupMartFragment pickupMartFragment, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository, MartShoppingBookingRepository martShoppingBookingRepository, DriverStatusStore2 driverStatusStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, DataSource3 dataSource3, ConversationViewModel conversationViewModel, GopayAccountGateway gopayAccountGateway, GoMartOnboardingView onboardingView, DriverAnalyticsTracker analyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent, FeatureToggles featureToggles, AppResourceProvider resourceProvider2, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        // checkNotNull turns a null result from provideScreen into a NullPointerException with
        // this message, so a null screen never reaches the caller.
        return Preconditions.checkNotNull(module.provideScreen(pickupMartFragment, courierCancellationApi, bookingRepository, martShoppingBookingRepository, driverStatusStore, routeRepository, geofenceValidator, dataSource3, conversationViewModel, gopayAccountGateway, onboardingView, analyticsTracker, driverSessionState, navigationLocationListener, navigationController, chatComponent, featureToggles, resourceProvider2, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a DropOffCardPresenter: each get reads all twenty-one providers and passes their
 * values, with the module, to providePresenter in provideCoordinator's parameter order. The static
 * provideCoordinator takes plain values, so it can be called without a factory instance. A null
 * result throws NullPointerException with the given message, and no result is cached.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomart.GoMartDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoMartCoordinatorProvider implements Factory {
    /**
     * Match each field by its type, not its name; for example mapProvider supplies the
     * DriverSessionRepository passed as bookingRepository3, and sessionProvider supplies the
     * screen.
     */
    private Provider<ConversationViewModel> addressProvider;
    private Provider<ActiveBookingProvider> routeProvider;
    private Provider<TripAdviceContext> cartProvider;
    private Provider<DriverSessionRepository> mapProvider;
    private Provider<ChatComponent> stateProvider;
    private Provider<ServiceTypeProvider> etaProvider;
    private Provider<NavigationLocationListener> fareProvider;
    private Provider<LocationReporter> walletProvider;
    private Provider<DriverAnalyticsTracker> notifierProvider;
    private GoMartDropOffScreenInjector.GoMartDropOffModule module;
    private Provider<DriverSessionState> priceProvider;
    private Provider<FeatureToggles> pricingProvider;
    private Provider<RouteRepository> tripProvider;
    private Provider<TopUpGateway> timerProvider;
    private Provider<LocalBookingRepository> paymentProvider;
    private Provider<AppResourceProvider> userProvider;
    private Provider<CourierCancellationApi> locationProvider;
    private Provider<DriverStatusStore2> orderProvider;
    private Provider<MartDropOffFragment> sessionProvider;
    private Provider<OnBoardingSteps> ratingProvider;
    private Provider<GeofenceValidator> vehicleProvider;
    private Provider<DropOffStateStore> screenProvider;

    @Override
    public Object get() {
        return createCoordinator();
    }

    /**
     * The get calls follow provideCoordinator's parameters, screen first and tripAdviceContext
     * last.
     */
    public DropOffCardPresenter createCoordinator() {
        return provideCoordinator(this.module, this.sessionProvider.get(), this.screenProvider.get(), this.tripProvider.get(), this.vehicleProvider.get(), this.timerProvider.get(), this.locationProvider.get(), this.mapProvider.get(), this.addressProvider.get(), this.ratingProvider.get(), this.routeProvider.get(), this.notifierProvider.get(), this.priceProvider.get(), this.fareProvider.get(), this.stateProvider.get(), this.paymentProvider.get(), this.orderProvider.get(), this.walletProvider.get(), this.pricingProvider.get(), this.userProvider.get(), this.etaProvider.get(), this.cartProvider.get());
    }

    public static DropOffCardPresenter provideCoordinator(GoMartDropOffScreenInjector.GoMartDropOffModule goMartDropOffModule, MartDropOffFragment screen, DropOffStateStore stateStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, ActiveBookingProvider activeBookingProvider, DriverAnalyticsTracker driverAnalyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListener, ChatComponent chatComponent, LocalBookingRepository bookingRepository2, DriverStatusStore2 driverStatusStore, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        // Passes every argument straight through in the same order; only the null check on the
        // result is added.
        return Preconditions.checkNotNull(goMartDropOffModule.providePresenter(screen, stateStore, routeRepository, geofenceValidator, topUpGateway, courierCancellationApi, bookingRepository3, conversationViewModel, onBoardingSteps, activeBookingProvider, driverAnalyticsTracker, driverSessionState, navigationLocationListener, chatComponent, bookingRepository2, driverStatusStore, locationReporter, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}

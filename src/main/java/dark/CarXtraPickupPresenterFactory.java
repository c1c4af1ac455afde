/*
 * Supplies the CarXtra pickup presenter holder, either through javax.inject Provider fields or
 * through a static method that takes ready values. get and createPresenterHolder read each of the
 * 21 providers in a fixed order and pass the results with the module to the static method.
 * CarXtraPickupComponent calls that static method directly with values it builds itself. The
 * static method forwards everything to the module and turns a null result into a
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.carXtra.CarXtraPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraPickupPresenterFactory implements Factory {
    private CarXtraPickupScreenInjector.CarXtraPickupModule module;
    /**
     * Each provider is read once per createPresenterHolder call; whether a read builds a new
     * object or returns an existing one depends on that Provider.
     */
    private Provider<CarXtraPickupFragment> carXtraPickupFragmentProvider;
    private Provider<CourierCancellationApi> courierCancellationApiProvider;
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<PickupRequestSource> pickupRequestSourceProvider;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<RouteRepository> routeRepositoryProvider;
    private Provider<GeofenceValidator> geofenceValidatorProvider;
    private Provider<DataSource3> dataSourceProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<GopayAccountGateway> gopayAccountGatewayProvider;
    private Provider<FeatureToggles2> featureToggles2Provider;
    private Provider<DriverAnalyticsTracker> driverAnalyticsProvider;
    private Provider<DriverArrivalUseCase2> driverArrivalUseCaseProvider;
    private Provider<DriverSessionState> driverSessionProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<AppResourceProvider> resourceProvider2Provider;
    private Provider<ServiceTypeProvider> serviceTypeProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;

    /**
     * The return type is Object, so a caller that needs the holder type must cast or call
     * createPresenterHolder.
     */
    @Override
    public Object get() {
        return createPresenterHolder();
    }

    public CarXtraPickupPresenterHolder createPresenterHolder() {
        // Providers are read left to right in argument order; if one throws, the later ones are
        // never read.
        return providePresenterHolder(module, carXtraPickupFragmentProvider.get(), courierCancellationApiProvider.get(), bookingRepositoryProvider.get(), pickupRequestSourceProvider.get(), driverStatusStoreProvider.get(), routeRepositoryProvider.get(), geofenceValidatorProvider.get(), dataSourceProvider.get(), conversationViewModelProvider.get(), gopayAccountGatewayProvider.get(), featureToggles2Provider.get(), driverAnalyticsProvider.get(), driverArrivalUseCaseProvider.get(), driverSessionProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), chatComponentProvider.get(), featureTogglesProvider.get(), resourceProvider2Provider.get(), serviceTypeProvider.get(), tripAdviceContextProvider.get());
    }

    /**
     * All 22 parameter types differ, so passing values in the wrong positions fails to compile
     * rather than handing the module a wrong value. The fifth parameter takes the pickup request
     * source.
     */
    public static CarXtraPickupPresenterHolder providePresenterHolder(CarXtraPickupScreenInjector.CarXtraPickupModule module, CarXtraPickupFragment carXtraPickupFragment, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepo, PickupRequestSource pickupRepo, DriverStatusStore2 driverStatusStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, DataSource3 dataSource, ConversationViewModel conversationViewModel, GopayAccountGateway gopayAccountGateway, FeatureToggles2 featureToggles2, DriverAnalyticsTracker driverAnalyticsTracker, DriverArrivalUseCase2 driverArrivalUseCase2, DriverSessionState driverSession, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent, FeatureToggles featureToggles, AppResourceProvider resourceProvider2, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        // A null from the module is rejected here, with a message naming a @Provides method,
        // rather than at the injection site.
        return Preconditions.checkNotNull(module.providePresenterHolder(carXtraPickupFragment, courierCancellationApi, bookingRepo, pickupRepo, driverStatusStore, routeRepository, geofenceValidator, dataSource, conversationViewModel, gopayAccountGateway, featureToggles2, driverAnalyticsTracker, driverArrivalUseCase2, driverSession, navigationLocationListener, navigationController, chatComponent, featureToggles, resourceProvider2, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}

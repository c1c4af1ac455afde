/*
 * Builds a BirdMultistopPresenter as a Dagger-style factory. get delegates to createPresenter,
 * which pulls one value from every provider and passes them with the module to the static
 * providePresenter. That method asks the module's providePresenter for the instance and rejects a
 * null result. Each get call therefore reads every provider again. The static method can also be
 * called directly with ready values.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.bird.BirdMultistopScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BirdMultistopPresenterFactory implements Factory {
    private BirdMultistopScreenInjector.BirdMultistopModule module;
    private Provider<BirdMultistopFragment> fragmentProvider;
    /**
     * Field names do not follow the types they provide; for example, locationProvider yields the
     * CourierCancellationApi. Arguments in createPresenter are matched by type.
     */
    private Provider<CourierCancellationApi> locationProvider;
    private Provider<DriverSessionRepository> dataSourceProvider;
    private Provider<ApiCallFactory> stateProvider;
    private Provider<DriverStatusStore2> errorHandlerProvider;
    private Provider<RouteRepository> markerFactoryProvider;
    private Provider<GeofenceValidator> bitmapCacheProvider;
    private Provider<TopUpGateway> trackerProvider;
    private Provider<DataSource3> resourceProvider;
    private Provider<ConversationViewModel> routerProvider;
    private Provider<OnBoardingSteps> routeHelperProvider;
    private Provider<TripAdviceContext> screenStateProvider;
    private Provider<DriverSessionState> loggerProvider;
    private Provider<NavigationLocationListener> threadConfigProvider;
    private Provider<NavigationController> ioSchedulerProvider;
    private Provider<ChatComponent> phoneMapperProvider;
    private Provider<FeatureToggles> orderStoreProvider;
    private Provider<AppResourceProvider> routeDetailsProvider;
    private Provider<ServiceTypeProvider> routeMapperProvider;
    private Provider<DriverAnalyticsTracker> stopLocatorProvider;

    @Override
    public Object get() {
        return this.createPresenter();
    }

    public BirdMultistopPresenter createPresenter() {
        // Argument positions follow providePresenter, not the presenter constructor. The
        // RouteRepository value comes before the DataSource3 value, and the analytics tracker
        // comes from stopLocatorProvider.
        return providePresenter(this.module, this.fragmentProvider.get(), this.locationProvider.get(), this.dataSourceProvider.get(), this.stateProvider.get(), this.errorHandlerProvider.get(), this.markerFactoryProvider.get(), this.bitmapCacheProvider.get(), this.trackerProvider.get(), this.resourceProvider.get(), this.routerProvider.get(), this.routeHelperProvider.get(), this.stopLocatorProvider.get(), this.loggerProvider.get(), this.threadConfigProvider.get(), this.ioSchedulerProvider.get(), this.phoneMapperProvider.get(), this.orderStoreProvider.get(), this.routeDetailsProvider.get(), this.routeMapperProvider.get(), this.screenStateProvider.get());
    }

    public static BirdMultistopPresenter providePresenter(BirdMultistopScreenInjector.BirdMultistopModule module, BirdMultistopFragment fragment, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ApiCallFactory apiCallFactory, DriverStatusStore2 driverStatusStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, DataSource3 dataSource3, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, DriverAnalyticsTracker analytics, DriverSessionState driverSessionState, NavigationLocationListener locationListener, NavigationController navigationController, ChatComponent chatComponent, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        // Preconditions.checkNotNull throws a NullPointerException with the given message if the
        // module returns null.
        return Preconditions.checkNotNull(module.providePresenter(fragment, courierCancellationApi, bookingRepository3, apiCallFactory, driverStatusStore, routeRepository, geofenceValidator, topUpGateway, dataSource3, conversationViewModel, onBoardingSteps, analytics, driverSessionState, locationListener, navigationController, chatComponent, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}

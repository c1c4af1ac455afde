/*
 * Dagger factory that produces RidePickupDependencies for the pickup screen. It resolves
 * thirty-five providers and passes their values, in a fixed order, to
 * PickupScreenInjectorModule.createTransportPickupScreen. The module and providers are stored
 * once, by the constructor or the static createPickupScreenInstance. Each get() call resolves
 * every provider again and calls the module again. The static providePickupScreen does the module
 * call alone and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so injection code reaches it through get(); it keeps no result
 * between calls.
 */
public final class PickupScreenDependenciesFactory implements Factory {
    /**
     * Fields are declared in a different order from the numbered constructor parameters.
     * provider16 fills this first field, while errorHandlerProvider, fed by the first Provider
     * parameter, is declared sixth.
     */
    private final Provider<BookingService> bookingServiceProvider;
    /**
     * The two booking repository fields have different types: LocalBookingRepository from
     * provider17 here, and DriverSessionRepository from provider15 on the next line.
     */
    private final Provider<LocalBookingRepository> bookingRepository2Provider;
    private final Provider<DriverSessionRepository> bookingRepository3Provider;
    private final Provider<BookingStateRouter> bookingStateRouterProvider;
    private final Provider<CourierCancellationApi> courierCancellationApiProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<LocationCache> locationCacheProvider;
    /**
     * The provided type is ActiveBookingProvider, hence the repeated word in the field name; it
     * comes from provider3.
     */
    private final Provider<ActiveBookingProvider> activeBookingProviderProvider;
    private final Provider<RouteRepository> routeRepositoryProvider;
    private final Provider<GeofenceValidator> geofenceValidatorProvider;
    private final Provider<DataSource3> dataSource3Provider;
    private final Provider<DriverStatusStore2> driverStatusStore2Provider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    /**
     * NetworkFactory comes from provider7. With tripAdvicePrefsProvider, it is one of the two
     * inputs here whose type PickupScreenComponent has no getter for.
     */
    private final Provider<NetworkFactory> networkFactoryProvider;
    private final Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private final Provider<DeviceInfo4> deviceInfo4Provider;
    private final Provider<GopayCustomerStore> gopayCustomerStoreProvider;
    private final Provider<ConversationViewModel> conversationViewModelProvider;
    private final Provider<FeatureToggles2> featureToggles2Provider;
    private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;
    private final Provider<FeatureToggles> featureTogglesProvider;
    private final Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private final Provider<DriverSessionState> driverSessionStateProvider;
    /**
     * AppResourceProvider from provider24, the same type ArrivalPresenter takes as its resource
     * provider.
     */
    private final Provider<AppResourceProvider> resourceProvider2Provider;
    private final Provider<NavigationTimerView> navigationTimerViewProvider;
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<ChatPresenterImpl> chatPresenterImplProvider;
    private final Provider<ChatComponent> chatComponentProvider;
    private final Provider<TelemetrySink> telemetrySinkProvider;
    private final Provider<OrderService> orderServiceProvider;
    /**
     * TripAdvicePrefs from provider31; it is passed to the module just before the trip advice
     * context from provider32.
     */
    private final Provider<TripAdvicePrefs> tripAdvicePrefsProvider;
    private final Provider<TripAdviceContext> tripAdviceContextProvider;
    private final Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    private final Provider<PriceScreenState> priceScreenStateProvider;
    private final Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    /**
     * Held directly rather than through a Provider, and called on every get(); a null module only
     * fails at that call.
     */
    private final PickupScreenInjectorModule pickupScreenModule;

    /**
     * Delegates to createPickupScreen, so every call resolves all providers again; any sharing of
     * instances depends on how each Provider is scoped.
     */
    @Override
    public Object get() {
        return createPickupScreen();
    }

    /**
     * Static creation path that takes the same arguments in the same order as the public
     * constructor and only forwards them.
     */
    public static PickupScreenDependenciesFactory createPickupScreenInstance(PickupScreenInjectorModule pickupScreenInjectorModule, Provider<ErrorHandler> provider, Provider<LocationCache> provider2, Provider<ActiveBookingProvider> provider3, Provider<DataSource3> provider4, Provider<DriverStatusStore2> provider5, Provider<ProfileRepository> provider6, Provider<NetworkFactory> provider7, Provider<BookingStateRouter> provider8, Provider<RouteRepository> provider9, Provider<GeofenceValidator> provider10, Provider<DeviceInfo4> provider11, Provider<GopayCustomerStore> provider12, Provider<ConversationViewModel> provider13, Provider<CourierCancellationApi> provider14, Provider<DriverSessionRepository> provider15, Provider<BookingService> provider16, Provider<LocalBookingRepository> provider17, Provider<BookingErrorMapper> provider18, Provider<FeatureToggles2> provider19, Provider<DriverAnalyticsTracker> provider20, Provider<FeatureToggles> provider21, Provider<NavigationLocationListener> provider22, Provider<DriverSessionState> provider23, Provider<AppResourceProvider> provider24, Provider<NavigationTimerView> provider25, Provider<NavigationController> provider26, Provider<ChatPresenterImpl> provider27, Provider<ChatComponent> provider28, Provider<TelemetrySink> provider29, Provider<OrderService> provider30, Provider<TripAdvicePrefs> provider31, Provider<TripAdviceContext> provider32, Provider<ServiceTypeProvider> provider33, Provider<PriceScreenState> provider34, Provider<OrderInformationRepository> provider35) {
        return new PickupScreenDependenciesFactory(pickupScreenInjectorModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32, provider33, provider34, provider35);
    }

    /**
     * Resolves each provider in the parameter order of providePickupScreen, from the error handler
     * to the order information repository. Java evaluates these arguments left to right, so if any
     * provider throws, the module is never called.
     */
    public RidePickupDependencies createPickupScreen() {
        return providePickupScreen(this.pickupScreenModule, this.errorHandlerProvider.get(), this.locationCacheProvider.get(), this.activeBookingProviderProvider.get(), this.dataSource3Provider.get(), this.driverStatusStore2Provider.get(), this.profileRepositoryProvider.get(), this.networkFactoryProvider.get(), this.bookingStateRouterProvider.get(), this.routeRepositoryProvider.get(), this.geofenceValidatorProvider.get(), this.deviceInfo4Provider.get(), this.gopayCustomerStoreProvider.get(), this.conversationViewModelProvider.get(), this.courierCancellationApiProvider.get(), this.bookingRepository3Provider.get(), this.bookingServiceProvider.get(), this.bookingRepository2Provider.get(), this.bookingErrorMapperProvider.get(), this.featureToggles2Provider.get(), this.driverAnalyticsTrackerProvider.get(), this.featureTogglesProvider.get(), this.navigationLocationListenerProvider.get(), this.driverSessionStateProvider.get(), this.resourceProvider2Provider.get(), this.navigationTimerViewProvider.get(), this.navigationControllerProvider.get(), this.chatPresenterImplProvider.get(), this.chatComponentProvider.get(), this.telemetrySinkProvider.get(), this.orderServiceProvider.get(), this.tripAdvicePrefsProvider.get(), this.tripAdviceContextProvider.get(), this.serviceTypeProviderProvider.get(), this.priceScreenStateProvider.get(), this.orderInformationRepositoryProvider.get());
    }

    /**
     * Usable without a factory instance, and its parameters follow createTransportPickupScreen's
     * order one for one. Dagger's checkNotNull turns a null from the module into a
     * NullPointerException with the given message.
     */
    public static RidePickupDependencies providePickupScreen(PickupScreenInjectorModule pickupScreenInjectorModule, ErrorHandler errorHandler, LocationCache locationCache, ActiveBookingProvider activeBookingProvider, DataSource3 dataSource3, DriverStatusStore2 driverStatusStore2, ProfileRepository profileRepository, NetworkFactory networkFactory, BookingStateRouter bookingStateRouter, RouteRepository routeRepository, GeofenceValidator geofenceValidator, DeviceInfo4 deviceInfo4, GopayCustomerStore gopayCustomerStore, ConversationViewModel conversationViewModel, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, BookingService bookingService, LocalBookingRepository bookingRepository2, BookingErrorMapper bookingErrorMapper, FeatureToggles2 featureToggles2, DriverAnalyticsTracker driverAnalyticsTracker, FeatureToggles featureToggles, NavigationLocationListener navigationLocationListener, DriverSessionState driverSessionState, AppResourceProvider resourceProvider2, NavigationTimerView navigationTimerView, NavigationController navigationController, ChatPresenterImpl chatPresenterImpl, ChatComponent chatComponent, TelemetrySink telemetrySink, OrderService orderService, TripAdvicePrefs tripAdvicePrefs, TripAdviceContext tripAdviceContext, ServiceTypeProvider serviceTypeProvider, PriceScreenState priceScreenState, OrderInformationRepository orderInformationRepository) {
        return Preconditions.checkNotNull(pickupScreenInjectorModule.createTransportPickupScreen(errorHandler, locationCache, activeBookingProvider, dataSource3, driverStatusStore2, profileRepository, networkFactory, bookingStateRouter, routeRepository, geofenceValidator, deviceInfo4, gopayCustomerStore, conversationViewModel, courierCancellationApi, bookingRepository3, bookingService, bookingRepository2, bookingErrorMapper, featureToggles2, driverAnalyticsTracker, featureToggles, navigationLocationListener, driverSessionState, resourceProvider2, navigationTimerView, navigationController, chatPresenterImpl, chatComponent, telemetrySink, orderService, tripAdvicePrefs, tripAdviceContext, serviceTypeProvider, priceScreenState, orderInformationRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module and all thirty-five providers without calling any of them, so construction
     * never triggers object creation. Providers are numbered by parameter position; for example,
     * provider24 is the resource provider and provider35 the order information repository.
     */
    public PickupScreenDependenciesFactory(PickupScreenInjectorModule pickupScreenInjectorModule, Provider<ErrorHandler> provider, Provider<LocationCache> provider2, Provider<ActiveBookingProvider> provider3, Provider<DataSource3> provider4, Provider<DriverStatusStore2> provider5, Provider<ProfileRepository> provider6, Provider<NetworkFactory> provider7, Provider<BookingStateRouter> provider8, Provider<RouteRepository> provider9, Provider<GeofenceValidator> provider10, Provider<DeviceInfo4> provider11, Provider<GopayCustomerStore> provider12, Provider<ConversationViewModel> provider13, Provider<CourierCancellationApi> provider14, Provider<DriverSessionRepository> provider15, Provider<BookingService> provider16, Provider<LocalBookingRepository> provider17, Provider<BookingErrorMapper> provider18, Provider<FeatureToggles2> provider19, Provider<DriverAnalyticsTracker> provider20, Provider<FeatureToggles> provider21, Provider<NavigationLocationListener> provider22, Provider<DriverSessionState> provider23, Provider<AppResourceProvider> provider24, Provider<NavigationTimerView> provider25, Provider<NavigationController> provider26, Provider<ChatPresenterImpl> provider27, Provider<ChatComponent> provider28, Provider<TelemetrySink> provider29, Provider<OrderService> provider30, Provider<TripAdvicePrefs> provider31, Provider<TripAdviceContext> provider32, Provider<ServiceTypeProvider> provider33, Provider<PriceScreenState> provider34, Provider<OrderInformationRepository> provider35) {
        // The assignments below follow parameter order, not the field declaration order above.
        this.pickupScreenModule = pickupScreenInjectorModule;
        this.errorHandlerProvider = provider;
        this.locationCacheProvider = provider2;
        this.activeBookingProviderProvider = provider3;
        this.dataSource3Provider = provider4;
        this.driverStatusStore2Provider = provider5;
        this.profileRepositoryProvider = provider6;
        this.networkFactoryProvider = provider7;
        this.bookingStateRouterProvider = provider8;
        this.routeRepositoryProvider = provider9;
        this.geofenceValidatorProvider = provider10;
        this.deviceInfo4Provider = provider11;
        this.gopayCustomerStoreProvider = provider12;
        this.conversationViewModelProvider = provider13;
        this.courierCancellationApiProvider = provider14;
        this.bookingRepository3Provider = provider15;
        // provider16 goes to bookingServiceProvider, the first field declared, while provider15
        // just above fills bookingRepository3Provider.
        this.bookingServiceProvider = provider16;
        this.bookingRepository2Provider = provider17;
        this.bookingErrorMapperProvider = provider18;
        this.featureToggles2Provider = provider19;
        this.driverAnalyticsTrackerProvider = provider20;
        this.featureTogglesProvider = provider21;
        this.navigationLocationListenerProvider = provider22;
        this.driverSessionStateProvider = provider23;
        this.resourceProvider2Provider = provider24;
        this.navigationTimerViewProvider = provider25;
        this.navigationControllerProvider = provider26;
        this.chatPresenterImplProvider = provider27;
        this.chatComponentProvider = provider28;
        this.telemetrySinkProvider = provider29;
        this.orderServiceProvider = provider30;
        this.tripAdvicePrefsProvider = provider31;
        this.tripAdviceContextProvider = provider32;
        this.serviceTypeProviderProvider = provider33;
        this.priceScreenStateProvider = provider34;
        this.orderInformationRepositoryProvider = provider35;
    }
}

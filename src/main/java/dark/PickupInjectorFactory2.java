/*
 * Produces PickupDependencies by resolving thirty-four javax.inject Providers and handing their
 * instances to createKilatPickupFlow on a held PickupScreenInjectorModule. get() routes to the
 * no-argument provideInjector, which resolves each Provider and forwards the results to the static
 * provideInjector overload. That overload performs the module call and turns a null result into a
 * NullPointerException. createFactory simply builds a new factory. Nothing is cached, so each
 * get() repeats the full resolution and module call.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Compared with PickupInjectorFactory, it takes ErrorHandler, BookingErrorMapper and
 * FeatureToggles2 and leaves out the cart, receipt-error and onboarding types. Its result type is
 * PickupDependencies, not GoMartPickupDependencies. Because get() returns Object, code that uses
 * it through Factory must cast the result.
 */
public final class PickupInjectorFactory2 implements Factory {
    private final Provider<LocationCache> locationCacheProvider;
    private final Provider<GopayCustomerStore> gopayCustomerStoreProvider;
    private final Provider<RouteRepository> routeRepositoryProvider;
    private final Provider<TripAdviceContext> tripAdviceContextProvider;
    private final Provider<DeviceInfo4> deviceInfoProvider;
    private final Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    private final Provider<DriverStatusStore2> driverStatusStoreProvider;
    private final Provider<GeofenceValidator> geofenceValidatorProvider;
    private final Provider<OrderService> orderServiceProvider;
    private final Provider<AppResourceProvider> resourceProviderProvider;
    private final Provider<PriceScreenState> priceScreenStateProvider;
    private final Provider<ChatComponent> chatComponentProvider;
    /**
     * Supplies a LocalBookingRepository; the numeral in the name does not come from the type. Its
     * value is passed right before BookingErrorMapper.
     */
    private final Provider<LocalBookingRepository> bookingRepository2Provider;
    private final Provider<FeatureToggles> featureTogglesProvider;
    private final Provider<CourierCancellationApi> courierCancellationApiProvider;
    private final Provider<DataSource3> dataSourceProvider;
    /**
     * Supplies FeatureToggles2, a type separate from FeatureToggles. Both are passed:
     * FeatureToggles2 right after BookingErrorMapper, and FeatureToggles three places later, after
     * NavigationLocationListener.
     */
    private final Provider<FeatureToggles2> featureToggles2Provider;
    /**
     * Supplies a DriverSessionRepository despite the field name. Its value is passed between
     * CourierCancellationApi and BookingService.
     */
    private final Provider<DriverSessionRepository> bookingRepository3Provider;
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<NavigationTimerView> navigationTimerViewProvider;
    private final Provider<ConversationViewModel> conversationViewModelProvider;
    private final Provider<BookingService> bookingServiceProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<BookingStateRouter> bookingStateRouterProvider;
    private final Provider<DriverSessionState> driverSessionStateProvider;
    private final Provider<NetworkFactory> networkFactoryProvider;
    private final Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private final Provider<TelemetrySink> telemetrySinkProvider;
    private final Provider<DriverAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<ChatPresenterImpl> chatPresenterProvider;
    private final Provider<ActiveBookingProvider> activeBookingProviderProvider;
    private final Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    /**
     * Declared near the end of the fields but passed first to createKilatPickupFlow; field order
     * has no effect on wiring.
     */
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<BookingErrorMapper> bookingErrorMapperProvider;
    /**
     * Held directly, so the same module instance is the receiver of every createKilatPickupFlow
     * call made by this factory.
     */
    private final PickupScreenInjectorModule pickupScreenInjectorModule;

    @Override
    public Object get() {
        // Delegates to the typed no-argument provideInjector and returns the PickupDependencies as
        // Object.
        return provideInjector();
    }

    /**
     * The parameter order, not the field order, is what createFactory and both provideInjector
     * methods must match. FeatureToggles and FeatureToggles2 are distinct types, as are
     * LocalBookingRepository and DriverSessionRepository. A swap between them therefore fails to compile
     * instead of passing the wrong object. Providers are stored unchecked until their first get().
     */
    public PickupInjectorFactory2(PickupScreenInjectorModule module, Provider<ErrorHandler> errorHandlerProvider, Provider<LocationCache> locationCacheProvider, Provider<ActiveBookingProvider> activeBookingProviderProvider, Provider<DataSource3> dataSourceProvider, Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<RouteRepository> routeRepositoryProvider, Provider<GeofenceValidator> geofenceValidatorProvider, Provider<DeviceInfo4> deviceInfoProvider, Provider<GopayCustomerStore> gopayCustomerStoreProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<CourierCancellationApi> courierCancellationApiProvider, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<BookingService> bookingServiceProvider, Provider<LocalBookingRepository> bookingRepository2Provider, Provider<BookingErrorMapper> bookingErrorMapperProvider, Provider<FeatureToggles2> featureToggles2Provider, Provider<DriverAnalyticsTracker> analyticsTrackerProvider, Provider<NavigationLocationListener> navigationLocationListenerProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<DriverSessionState> driverSessionStateProvider, Provider<AppResourceProvider> resourceProviderProvider, Provider<NavigationTimerView> navigationTimerViewProvider, Provider<NavigationController> navigationControllerProvider, Provider<ChatComponent> chatComponentProvider, Provider<TelemetrySink> telemetrySinkProvider, Provider<OrderService> orderServiceProvider, Provider<ChatPresenterImpl> chatPresenterProvider, Provider<TripAdviceContext> tripAdviceContextProvider, Provider<ServiceTypeProvider> serviceTypeProviderProvider, Provider<PriceScreenState> priceScreenStateProvider, Provider<OrderInformationRepository> orderInformationRepositoryProvider) {
        // The module is assigned with the Providers, but it is used only as the receiver of the
        // module call, not as one of its arguments.
        this.pickupScreenInjectorModule = module;
        this.errorHandlerProvider = errorHandlerProvider;
        this.locationCacheProvider = locationCacheProvider;
        this.activeBookingProviderProvider = activeBookingProviderProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.driverStatusStoreProvider = driverStatusStoreProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.networkFactoryProvider = networkFactoryProvider;
        this.bookingStateRouterProvider = bookingStateRouterProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.geofenceValidatorProvider = geofenceValidatorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.gopayCustomerStoreProvider = gopayCustomerStoreProvider;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.courierCancellationApiProvider = courierCancellationApiProvider;
        this.bookingRepository3Provider = bookingRepository3Provider;
        this.bookingServiceProvider = bookingServiceProvider;
        this.bookingRepository2Provider = bookingRepository2Provider;
        this.bookingErrorMapperProvider = bookingErrorMapperProvider;
        this.featureToggles2Provider = featureToggles2Provider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.navigationLocationListenerProvider = navigationLocationListenerProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.driverSessionStateProvider = driverSessionStateProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.navigationTimerViewProvider = navigationTimerViewProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.telemetrySinkProvider = telemetrySinkProvider;
        this.orderServiceProvider = orderServiceProvider;
        this.chatPresenterProvider = chatPresenterProvider;
        this.tripAdviceContextProvider = tripAdviceContextProvider;
        this.serviceTypeProviderProvider = serviceTypeProviderProvider;
        this.priceScreenStateProvider = priceScreenStateProvider;
        this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
    }

    /**
     * Java picks the static overload of the same name because it takes thirty-five parameters,
     * while this method takes none. Both share their name with PickupInjectorFactory's instance
     * method but return a different type.
     */
    public PickupDependencies provideInjector() {
        // Arguments are evaluated left to right, so resolution starts with ErrorHandler and ends
        // with OrderInformationRepository. If any get() throws, the remaining Providers stay
        // unresolved and createKilatPickupFlow is not called. Whether two calls receive the same
        // dependency objects depends on each Provider's binding, not on this class.
        return provideInjector(this.pickupScreenInjectorModule, this.errorHandlerProvider.get(), this.locationCacheProvider.get(), this.activeBookingProviderProvider.get(), this.dataSourceProvider.get(), this.driverStatusStoreProvider.get(), this.profileRepositoryProvider.get(), this.networkFactoryProvider.get(), this.bookingStateRouterProvider.get(), this.routeRepositoryProvider.get(), this.geofenceValidatorProvider.get(), this.deviceInfoProvider.get(), this.gopayCustomerStoreProvider.get(), this.conversationViewModelProvider.get(), this.courierCancellationApiProvider.get(), this.bookingRepository3Provider.get(), this.bookingServiceProvider.get(), this.bookingRepository2Provider.get(), this.bookingErrorMapperProvider.get(), this.featureToggles2Provider.get(), this.analyticsTrackerProvider.get(), this.navigationLocationListenerProvider.get(), this.featureTogglesProvider.get(), this.driverSessionStateProvider.get(), this.resourceProviderProvider.get(), this.navigationTimerViewProvider.get(), this.navigationControllerProvider.get(), this.chatComponentProvider.get(), this.telemetrySinkProvider.get(), this.orderServiceProvider.get(), this.chatPresenterProvider.get(), this.tripAdviceContextProvider.get(), this.serviceTypeProviderProvider.get(), this.priceScreenStateProvider.get(), this.orderInformationRepositoryProvider.get());
    }

    /**
     * Only forwards to the constructor in the same parameter order, adding no validation or
     * caching; every call returns a new factory.
     */
    public static PickupInjectorFactory2 createFactory(PickupScreenInjectorModule module, Provider<ErrorHandler> errorHandlerProvider, Provider<LocationCache> locationCacheProvider, Provider<ActiveBookingProvider> activeBookingProviderProvider, Provider<DataSource3> dataSourceProvider, Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<RouteRepository> routeRepositoryProvider, Provider<GeofenceValidator> geofenceValidatorProvider, Provider<DeviceInfo4> deviceInfoProvider, Provider<GopayCustomerStore> gopayCustomerStoreProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<CourierCancellationApi> courierCancellationApiProvider, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<BookingService> bookingServiceProvider, Provider<LocalBookingRepository> bookingRepository2Provider, Provider<BookingErrorMapper> bookingErrorMapperProvider, Provider<FeatureToggles2> featureToggles2Provider, Provider<DriverAnalyticsTracker> analyticsTrackerProvider, Provider<NavigationLocationListener> navigationLocationListenerProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<DriverSessionState> driverSessionStateProvider, Provider<AppResourceProvider> resourceProviderProvider, Provider<NavigationTimerView> navigationTimerViewProvider, Provider<NavigationController> navigationControllerProvider, Provider<ChatComponent> chatComponentProvider, Provider<TelemetrySink> telemetrySinkProvider, Provider<OrderService> orderServiceProvider, Provider<ChatPresenterImpl> chatPresenterProvider, Provider<TripAdviceContext> tripAdviceContextProvider, Provider<ServiceTypeProvider> serviceTypeProviderProvider, Provider<PriceScreenState> priceScreenStateProvider, Provider<OrderInformationRepository> orderInformationRepositoryProvider) {
        return new PickupInjectorFactory2(module, errorHandlerProvider, locationCacheProvider, activeBookingProviderProvider, dataSourceProvider, driverStatusStoreProvider, profileRepositoryProvider, networkFactoryProvider, bookingStateRouterProvider, routeRepositoryProvider, geofenceValidatorProvider, deviceInfoProvider, gopayCustomerStoreProvider, conversationViewModelProvider, courierCancellationApiProvider, bookingRepository3Provider, bookingServiceProvider, bookingRepository2Provider, bookingErrorMapperProvider, featureToggles2Provider, analyticsTrackerProvider, navigationLocationListenerProvider, featureTogglesProvider, driverSessionStateProvider, resourceProviderProvider, navigationTimerViewProvider, navigationControllerProvider, chatComponentProvider, telemetrySinkProvider, orderServiceProvider, chatPresenterProvider, tripAdviceContextProvider, serviceTypeProviderProvider, priceScreenStateProvider, orderInformationRepositoryProvider);
    }

    /**
     * Static form for callers that already hold resolved objects: the module is the receiver, and
     * the thirty-four remaining arguments go to createKilatPickupFlow unchanged and in the same
     * order. The trailing 2 in profileRepository2, networkFactory2 and resourceProvider2 is not in
     * their types.
     */
    public static PickupDependencies provideInjector(PickupScreenInjectorModule instance, ErrorHandler errorHandler, LocationCache locationCache, ActiveBookingProvider activeBookingProvider, DataSource3 dataSource, DriverStatusStore2 driverStatusStore2, ProfileRepository profileRepository2, NetworkFactory networkFactory2, BookingStateRouter bookingStateRouter, RouteRepository routeRepository, GeofenceValidator geofenceValidator, DeviceInfo4 deviceInfo4, GopayCustomerStore gopayCustomerStore, ConversationViewModel conversationViewModel, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, BookingService bookingService, LocalBookingRepository bookingRepository2, BookingErrorMapper bookingErrorMapper, FeatureToggles2 featureToggles2, DriverAnalyticsTracker analyticsTracker, NavigationLocationListener navigationLocationListener, FeatureToggles featureToggles, DriverSessionState driverSessionState, AppResourceProvider resourceProvider2, NavigationTimerView navigationTimerView, NavigationController navigationController, ChatComponent chatComponent, TelemetrySink telemetrySink, OrderService orderService, ChatPresenterImpl chatPresenterImpl, TripAdviceContext tripAdviceContext, ServiceTypeProvider serviceTypeProvider, PriceScreenState priceScreenState, OrderInformationRepository orderInformationRepository) {
        // checkNotNull returns a non-null PickupDependencies as is and throws a
        // NullPointerException with the quoted message if the module returns null, so callers
        // never receive null from here. The arguments are not null-checked before the module call.
        return Preconditions.checkNotNull(instance.createKilatPickupFlow(errorHandler, locationCache, activeBookingProvider, dataSource, driverStatusStore2, profileRepository2, networkFactory2, bookingStateRouter, routeRepository, geofenceValidator, deviceInfo4, gopayCustomerStore, conversationViewModel, courierCancellationApi, bookingRepository3, bookingService, bookingRepository2, bookingErrorMapper, featureToggles2, analyticsTracker, navigationLocationListener, featureToggles, driverSessionState, resourceProvider2, navigationTimerView, navigationController, chatComponent, telemetrySink, orderService, chatPresenterImpl, tripAdviceContext, serviceTypeProvider, priceScreenState, orderInformationRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

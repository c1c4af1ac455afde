/*
 * Produces GoMartPickupDependencies by resolving thirty-five javax.inject Providers and passing
 * their instances to createGoMartPickupFlow on a held PickupScreenInjectorModule. get() calls
 * provideInjector, which resolves every Provider and forwards the results to the static
 * provideGoMartPickupFlow. That static method makes the module call and turns a null result into a
 * NullPointerException. createFactory is a plain wrapper around the constructor. No result is kept
 * between calls, so each get() resolves every dependency again and calls the module again.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Like PickupInjectorFactory2, it builds from PickupScreenInjectorModule. Unlike it, this class
 * takes BookingCartContract, BookingCartStore, GoMartReceiptErrorHandler and GoMartOnboardingView,
 * and it has no ErrorHandler, BookingErrorMapper or FeatureToggles2. The get() result is typed
 * Object, so code that uses it through Factory must cast to GoMartPickupDependencies.
 */
public final class PickupInjectorFactory implements Factory {
    private final Provider<LocationCache> locationCacheProvider;
    private final Provider<GopayCustomerStore> gopayCustomerStoreProvider;
    private final Provider<RouteRepository> routeRepositoryProvider;
    private final Provider<TripAdviceContext> tripAdviceContextProvider;
    private final Provider<BookingCartStore> bookingCartStoreProvider;
    private final Provider<DeviceInfo4> deviceInfoProvider;
    private final Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    private final Provider<DriverStatusStore2> driverStatusStoreProvider;
    private final Provider<GeofenceValidator> geofenceValidatorProvider;
    private final Provider<OrderService> orderServiceProvider;
    private final Provider<AppResourceProvider> resourceProviderProvider;
    private final Provider<PriceScreenState> priceScreenStateProvider;
    private final Provider<ChatComponent> chatComponentProvider;
    /**
     * Supplies a LocalBookingRepository; the numeral in the name is not part of the type. Its
     * value is passed after BookingService and before GoMartReceiptErrorHandler.
     */
    private final Provider<LocalBookingRepository> bookingRepository2Provider;
    private final Provider<GoMartOnboardingView> onboardingViewProvider;
    private final Provider<FeatureToggles> featureTogglesProvider;
    private final Provider<CourierCancellationApi> courierCancellationApiProvider;
    private final Provider<DataSource3> dataSourceProvider;
    /**
     * Supplies a DriverSessionRepository, not a booking repository type, despite the field name.
     * It is distinct from driverSessionStateProvider, which supplies DriverSessionState; both are
     * passed.
     */
    private final Provider<DriverSessionRepository> bookingRepository3Provider;
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<NavigationTimerView> navigationTimerViewProvider;
    private final Provider<ConversationViewModel> conversationViewModelProvider;
    /**
     * Its value is the first argument to createGoMartPickupFlow, although the field is declared
     * well down the list.
     */
    private final Provider<BookingCartContract> bookingCartContractProvider;
    private final Provider<BookingService> bookingServiceProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    /**
     * Supplies GoMartReceiptErrorHandler. This factory has no plain ErrorHandler Provider, so it
     * is the only error-handler type wired here.
     */
    private final Provider<GoMartReceiptErrorHandler> receiptErrorHandlerProvider;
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
     * Kept as a plain object, not a Provider, so every call uses the same module instance as the
     * receiver of createGoMartPickupFlow.
     */
    private final PickupScreenInjectorModule pickupScreenInjectorModule;

    @Override
    public Object get() {
        // Delegates to the typed provideInjector and returns its result as Object.
        return provideInjector();
    }

    /**
     * The parameter order, not the field order, decides wiring and must match createFactory and
     * the static method. All thirty-five Provider parameters have distinct type arguments, so a
     * swapped pair at a call site fails to compile instead of wiring the wrong object. No argument
     * is null-checked; a null Provider fails with a NullPointerException only when provideInjector
     * calls get() on it.
     */
    public PickupInjectorFactory(PickupScreenInjectorModule module, Provider<BookingCartContract> bookingCartContractProvider, Provider<LocationCache> locationCacheProvider, Provider<ActiveBookingProvider> activeBookingProviderProvider, Provider<DataSource3> dataSourceProvider, Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<RouteRepository> routeRepositoryProvider, Provider<GeofenceValidator> geofenceValidatorProvider, Provider<DeviceInfo4> deviceInfoProvider, Provider<GopayCustomerStore> gopayCustomerStoreProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<CourierCancellationApi> courierCancellationApiProvider, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<BookingService> bookingServiceProvider, Provider<LocalBookingRepository> bookingRepository2Provider, Provider<GoMartReceiptErrorHandler> receiptErrorHandlerProvider, Provider<GoMartOnboardingView> onboardingViewProvider, Provider<DriverAnalyticsTracker> analyticsTrackerProvider, Provider<NavigationLocationListener> navigationLocationListenerProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<DriverSessionState> driverSessionStateProvider, Provider<AppResourceProvider> resourceProviderProvider, Provider<NavigationTimerView> navigationTimerViewProvider, Provider<NavigationController> navigationControllerProvider, Provider<BookingCartStore> bookingCartStoreProvider, Provider<ChatPresenterImpl> chatPresenterProvider, Provider<ChatComponent> chatComponentProvider, Provider<TelemetrySink> telemetrySinkProvider, Provider<OrderService> orderServiceProvider, Provider<TripAdviceContext> tripAdviceContextProvider, Provider<ServiceTypeProvider> serviceTypeProviderProvider, Provider<PriceScreenState> priceScreenStateProvider, Provider<OrderInformationRepository> orderInformationRepositoryProvider) {
        // The module is stored first and is later used as the receiver of createGoMartPickupFlow,
        // not as one of its arguments.
        this.pickupScreenInjectorModule = module;
        this.bookingCartContractProvider = bookingCartContractProvider;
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
        this.receiptErrorHandlerProvider = receiptErrorHandlerProvider;
        this.onboardingViewProvider = onboardingViewProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.navigationLocationListenerProvider = navigationLocationListenerProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.driverSessionStateProvider = driverSessionStateProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.navigationTimerViewProvider = navigationTimerViewProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.bookingCartStoreProvider = bookingCartStoreProvider;
        this.chatPresenterProvider = chatPresenterProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.telemetrySinkProvider = telemetrySinkProvider;
        this.orderServiceProvider = orderServiceProvider;
        this.tripAdviceContextProvider = tripAdviceContextProvider;
        this.serviceTypeProviderProvider = serviceTypeProviderProvider;
        this.priceScreenStateProvider = priceScreenStateProvider;
        this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
    }

    /**
     * Resolves every Provider once per call and passes the instances, with the module, to
     * provideGoMartPickupFlow. Unlike the other two factories in this package, the static method
     * has a different name, not an overload of this one.
     */
    public GoMartPickupDependencies provideInjector() {
        // Arguments are evaluated left to right, so resolution runs from BookingCartContract to
        // OrderInformationRepository. An exception from any get() stops the remaining resolutions
        // and skips the module call, so a partial set never reaches createGoMartPickupFlow.
        // Whether repeated calls get shared or fresh objects depends on each Provider's binding.
        return provideGoMartPickupFlow(this.pickupScreenInjectorModule, this.bookingCartContractProvider.get(), this.locationCacheProvider.get(), this.activeBookingProviderProvider.get(), this.dataSourceProvider.get(), this.driverStatusStoreProvider.get(), this.profileRepositoryProvider.get(), this.networkFactoryProvider.get(), this.bookingStateRouterProvider.get(), this.routeRepositoryProvider.get(), this.geofenceValidatorProvider.get(), this.deviceInfoProvider.get(), this.gopayCustomerStoreProvider.get(), this.conversationViewModelProvider.get(), this.courierCancellationApiProvider.get(), this.bookingRepository3Provider.get(), this.bookingServiceProvider.get(), this.bookingRepository2Provider.get(), this.receiptErrorHandlerProvider.get(), this.onboardingViewProvider.get(), this.analyticsTrackerProvider.get(), this.navigationLocationListenerProvider.get(), this.featureTogglesProvider.get(), this.driverSessionStateProvider.get(), this.resourceProviderProvider.get(), this.navigationTimerViewProvider.get(), this.navigationControllerProvider.get(), this.bookingCartStoreProvider.get(), this.chatPresenterProvider.get(), this.chatComponentProvider.get(), this.telemetrySinkProvider.get(), this.orderServiceProvider.get(), this.tripAdviceContextProvider.get(), this.serviceTypeProviderProvider.get(), this.priceScreenStateProvider.get(), this.orderInformationRepositoryProvider.get());
    }

    /**
     * Only calls the constructor with its arguments in the same order, adding no checks or
     * caching; each call yields a new factory.
     */
    public static PickupInjectorFactory createFactory(PickupScreenInjectorModule module, Provider<BookingCartContract> bookingCartContractProvider, Provider<LocationCache> locationCacheProvider, Provider<ActiveBookingProvider> activeBookingProviderProvider, Provider<DataSource3> dataSourceProvider, Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<RouteRepository> routeRepositoryProvider, Provider<GeofenceValidator> geofenceValidatorProvider, Provider<DeviceInfo4> deviceInfoProvider, Provider<GopayCustomerStore> gopayCustomerStoreProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<CourierCancellationApi> courierCancellationApiProvider, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<BookingService> bookingServiceProvider, Provider<LocalBookingRepository> bookingRepository2Provider, Provider<GoMartReceiptErrorHandler> receiptErrorHandlerProvider, Provider<GoMartOnboardingView> onboardingViewProvider, Provider<DriverAnalyticsTracker> analyticsTrackerProvider, Provider<NavigationLocationListener> navigationLocationListenerProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<DriverSessionState> driverSessionStateProvider, Provider<AppResourceProvider> resourceProviderProvider, Provider<NavigationTimerView> navigationTimerViewProvider, Provider<NavigationController> navigationControllerProvider, Provider<BookingCartStore> bookingCartStoreProvider, Provider<ChatPresenterImpl> chatPresenterProvider, Provider<ChatComponent> chatComponentProvider, Provider<TelemetrySink> telemetrySinkProvider, Provider<OrderService> orderServiceProvider, Provider<TripAdviceContext> tripAdviceContextProvider, Provider<ServiceTypeProvider> serviceTypeProviderProvider, Provider<PriceScreenState> priceScreenStateProvider, Provider<OrderInformationRepository> orderInformationRepositoryProvider) {
        return new PickupInjectorFactory(module, bookingCartContractProvider, locationCacheProvider, activeBookingProviderProvider, dataSourceProvider, driverStatusStoreProvider, profileRepositoryProvider, networkFactoryProvider, bookingStateRouterProvider, routeRepositoryProvider, geofenceValidatorProvider, deviceInfoProvider, gopayCustomerStoreProvider, conversationViewModelProvider, courierCancellationApiProvider, bookingRepository3Provider, bookingServiceProvider, bookingRepository2Provider, receiptErrorHandlerProvider, onboardingViewProvider, analyticsTrackerProvider, navigationLocationListenerProvider, featureTogglesProvider, driverSessionStateProvider, resourceProviderProvider, navigationTimerViewProvider, navigationControllerProvider, bookingCartStoreProvider, chatPresenterProvider, chatComponentProvider, telemetrySinkProvider, orderServiceProvider, tripAdviceContextProvider, serviceTypeProviderProvider, priceScreenStateProvider, orderInformationRepositoryProvider);
    }

    /**
     * Static form for callers that already hold resolved objects: the module is the receiver, and
     * the thirty-five objects go to createGoMartPickupFlow unchanged and in order. The trailing 2
     * in profileRepository2, networkFactory2 and resourceProvider2 is not in their types; each is
     * an ordinary single value of ProfileRepository, NetworkFactory or AppResourceProvider.
     */
    public static GoMartPickupDependencies provideGoMartPickupFlow(PickupScreenInjectorModule instance, BookingCartContract bookingCartContract, LocationCache locationCache, ActiveBookingProvider activeBookingProvider, DataSource3 dataSource, DriverStatusStore2 driverStatusStore2, ProfileRepository profileRepository2, NetworkFactory networkFactory2, BookingStateRouter bookingStateRouter, RouteRepository routeRepository, GeofenceValidator geofenceValidator, DeviceInfo4 deviceInfo4, GopayCustomerStore gopayCustomerStore, ConversationViewModel conversationViewModel, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, BookingService bookingService, LocalBookingRepository bookingRepository2, GoMartReceiptErrorHandler goMartReceiptErrorHandler, GoMartOnboardingView goMartOnboardingView, DriverAnalyticsTracker analyticsTracker, NavigationLocationListener navigationLocationListener, FeatureToggles featureToggles, DriverSessionState driverSessionState, AppResourceProvider resourceProvider2, NavigationTimerView navigationTimerView, NavigationController navigationController, BookingCartStore bookingCartStore, ChatPresenterImpl chatPresenterImpl, ChatComponent chatComponent, TelemetrySink telemetrySink, OrderService orderService, TripAdviceContext tripAdviceContext, ServiceTypeProvider serviceTypeProvider, PriceScreenState priceScreenState, OrderInformationRepository orderInformationRepository) {
        // checkNotNull passes a non-null result through and throws a NullPointerException carrying
        // the quoted message if the module returns null. The arguments are not checked here; null
        // values reach the module as given.
        return Preconditions.checkNotNull(instance.createGoMartPickupFlow(bookingCartContract, locationCache, activeBookingProvider, dataSource, driverStatusStore2, profileRepository2, networkFactory2, bookingStateRouter, routeRepository, geofenceValidator, deviceInfo4, gopayCustomerStore, conversationViewModel, courierCancellationApi, bookingRepository3, bookingService, bookingRepository2, goMartReceiptErrorHandler, goMartOnboardingView, analyticsTracker, navigationLocationListener, featureToggles, driverSessionState, resourceProvider2, navigationTimerView, navigationController, bookingCartStore, chatPresenterImpl, chatComponent, telemetrySink, orderService, tripAdviceContext, serviceTypeProvider, priceScreenState, orderInformationRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

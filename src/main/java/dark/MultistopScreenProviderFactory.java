/*
 * Builds the dependency bundle for the multistop screen by taking one object from each of 38
 * javax.inject Providers and passing them to a MultistopScreenInjectorModule's
 * provideMultistopDependencies. Construction, direct or through create, only stores the module and
 * the providers, and nothing is resolved until get or getDependencies runs. get delegates to
 * getDependencies, which resolves every provider and passes the results by position to the static
 * provideDependencies. That method calls the module and rejects a null result. provideDependencies
 * can also be called on its own with already-built objects, which skips the providers entirely.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.MultistopScreenInjectorModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The override of get below is declared to return Object, so callers that go through the Factory
 * type receive the MultistopDependencies2 untyped and must cast it. getDependencies returns the
 * same value typed.
 */
public final class MultistopScreenProviderFactory implements Factory {
    /**
     * These fields are not declared in constructor or provideDependencies parameter order. The
     * wiring depends only on the explicit assignments in the constructor and the argument list in
     * getDependencies, so reordering these declarations changes nothing.
     */
    private final Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private final Provider<BookingMapper> bookingMapperProvider;
    /**
     * The name carries bookingRepository2 but the type is LocalBookingRepository, and it is passed
     * in the slot right after bookingService. When rewiring, match slots by type, not by the
     * number in the name. The same holds for bookingRepository3Provider, chatRepository3Provider
     * and resourceProvider2Provider.
     */
    private final Provider<LocalBookingRepository> bookingRepository2Provider;
    private final Provider<DriverSessionRepository> bookingRepository3Provider;
    private final Provider<BookingService> bookingServiceProvider;
    private final Provider<BookingStateRouter> bookingStateRouterProvider;
    private final Provider<ChatComponent> chatComponentProvider;
    private final Provider<ChatPresenterImpl> chatPresenterImplProvider;
    private final Provider<OrderChatRepository> chatRepository3Provider;
    private final Provider<ActiveBookingProvider> activeBookingProviderProvider;
    private final Provider<ConversationViewModel> conversationViewModelProvider;
    private final Provider<CourierCancellationApi> courierCancellationApiProvider;
    private final Provider<DeviceInfo4> deviceInfo4Provider;
    private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;
    private final Provider<DriverSessionState> driverSessionStateProvider;
    private final Provider<DriverStatusStore2> driverStatusStore2Provider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<FeatureToggles> featureTogglesProvider;
    private final Provider<GeofenceValidator> geofenceValidatorProvider;
    private final Provider<GopayCustomerStore> gopayCustomerStoreProvider;
    private final Provider<DataSource3> dataSource3Provider;
    private final Provider<LocationCache> locationCacheProvider;
    /**
     * The module is held directly, not behind a Provider, so the same instance serves every
     * getDependencies call. It is the first argument of provideDependencies because
     * provideMultistopDependencies is an instance method called on it.
     */
    private final MultistopScreenInjectorModule module;
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<NavigationTimerView> navigationTimerViewProvider;
    private final Provider<NetworkFactory> networkFactoryProvider;
    private final Provider<OnBoardingSteps> onBoardingStepsProvider;
    private final Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    private final Provider<OrderService> orderServiceProvider;
    private final Provider<PriceScreenState> priceScreenStateProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<AppResourceProvider> resourceProvider2Provider;
    private final Provider<RouteRepository> routeRepositoryProvider;
    private final Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    private final Provider<TelemetrySink> telemetrySinkProvider;
    private final Provider<TransportBookingFetcher> transportBookingFetcherProvider;
    private final Provider<TripAdviceContext> tripAdviceContextProvider;
    private final Provider<TopUpGateway> topUpGatewayProvider;
    /**
     * This is the last constructor parameter and the last argument in every call. A new dependency
     * therefore needs matching edits in the fields, the constructor, create, getDependencies and
     * provideDependencies, kept in the same position in each argument list.
     */
    private final Provider<NavigationLocationListener> navigationLocationListenerProvider;

    /**
     * get adds nothing beyond the Object return type. Nothing in this class stores the result, so
     * any reuse or scoping of the bundle is decided by the module or by whoever holds this
     * factory.
     */
    @Override
    public Object get() {
        return getDependencies();
    }

    /**
     * All 38 providers are resolved eagerly, in provideDependencies parameter order, before the
     * module runs. One provider that throws aborts the whole set, and a provider with side effects
     * runs them on every call.
     */
    public MultistopDependencies2 getDependencies() {
        // Java evaluates these arguments left to right, so networkFactoryProvider.get() runs first
        // and navigationLocationListenerProvider.get() runs last. For example, if
        // errorHandlerProvider throws, only networkFactoryProvider has been called and the module
        // is never reached. All 38 dependency types are distinct, so swapping two arguments fails
        // to compile unless one type is assignable to the other.
        return provideDependencies(this.module, this.networkFactoryProvider.get(), this.errorHandlerProvider.get(), this.locationCacheProvider.get(), this.activeBookingProviderProvider.get(), this.dataSource3Provider.get(), this.driverStatusStore2Provider.get(), this.profileRepositoryProvider.get(), this.bookingStateRouterProvider.get(), this.routeRepositoryProvider.get(), this.geofenceValidatorProvider.get(), this.topUpGatewayProvider.get(), this.transportBookingFetcherProvider.get(), this.deviceInfo4Provider.get(), this.gopayCustomerStoreProvider.get(), this.conversationViewModelProvider.get(), this.courierCancellationApiProvider.get(), this.bookingRepository3Provider.get(), this.bookingServiceProvider.get(), this.bookingRepository2Provider.get(), this.onBoardingStepsProvider.get(), this.bookingErrorMapperProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.featureTogglesProvider.get(), this.bookingMapperProvider.get(), this.driverSessionStateProvider.get(), this.resourceProvider2Provider.get(), this.navigationTimerViewProvider.get(), this.navigationControllerProvider.get(), this.chatPresenterImplProvider.get(), this.chatComponentProvider.get(), this.chatRepository3Provider.get(), this.telemetrySinkProvider.get(), this.orderServiceProvider.get(), this.tripAdviceContextProvider.get(), this.serviceTypeProviderProvider.get(), this.priceScreenStateProvider.get(), this.orderInformationRepositoryProvider.get(), this.navigationLocationListenerProvider.get());
    }

    /**
     * Stores references only. No argument is checked for null and no provider is called here, so a
     * null module or null provider shows up as a NullPointerException at the first getDependencies
     * call, not at construction.
     */
    public MultistopScreenProviderFactory(MultistopScreenInjectorModule multistopScreenInjectorModule, Provider<NetworkFactory> networkFactoryProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<LocationCache> locationCacheProvider, Provider<ActiveBookingProvider> activeBookingProviderProvider, Provider<DataSource3> dataSource3Provider, Provider<DriverStatusStore2> driverStatusStore2Provider, Provider<ProfileRepository> profileRepositoryProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<RouteRepository> routeRepositoryProvider, Provider<GeofenceValidator> geofenceValidatorProvider, Provider<TopUpGateway> topUpGatewayProvider, Provider<TransportBookingFetcher> transportBookingFetcherProvider, Provider<DeviceInfo4> deviceInfo4Provider, Provider<GopayCustomerStore> gopayCustomerStoreProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<CourierCancellationApi> courierCancellationApiProvider, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<BookingService> bookingServiceProvider, Provider<LocalBookingRepository> bookingRepository2Provider, Provider<OnBoardingSteps> onBoardingStepsProvider, Provider<BookingErrorMapper> bookingErrorMapperProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<BookingMapper> bookingMapperProvider, Provider<DriverSessionState> driverSessionStateProvider, Provider<AppResourceProvider> resourceProvider2Provider, Provider<NavigationTimerView> navigationTimerViewProvider, Provider<NavigationController> navigationControllerProvider, Provider<ChatPresenterImpl> chatPresenterImplProvider, Provider<ChatComponent> chatComponentProvider, Provider<OrderChatRepository> chatRepository3Provider, Provider<TelemetrySink> telemetrySinkProvider, Provider<OrderService> orderServiceProvider, Provider<TripAdviceContext> tripAdviceContextProvider, Provider<ServiceTypeProvider> serviceTypeProviderProvider, Provider<PriceScreenState> priceScreenStateProvider, Provider<OrderInformationRepository> orderInformationRepositoryProvider, Provider<NavigationLocationListener> navigationLocationListenerProvider) {
        // Each assignment targets its own final field and none reads another, so the order of
        // these statements has no effect. Every field must still be assigned exactly once for the
        // class to compile.
        this.module = multistopScreenInjectorModule;
        this.networkFactoryProvider = networkFactoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.locationCacheProvider = locationCacheProvider;
        this.activeBookingProviderProvider = activeBookingProviderProvider;
        this.dataSource3Provider = dataSource3Provider;
        this.driverStatusStore2Provider = driverStatusStore2Provider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.bookingStateRouterProvider = bookingStateRouterProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.geofenceValidatorProvider = geofenceValidatorProvider;
        this.topUpGatewayProvider = topUpGatewayProvider;
        this.transportBookingFetcherProvider = transportBookingFetcherProvider;
        this.deviceInfo4Provider = deviceInfo4Provider;
        this.gopayCustomerStoreProvider = gopayCustomerStoreProvider;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.courierCancellationApiProvider = courierCancellationApiProvider;
        this.bookingRepository3Provider = bookingRepository3Provider;
        this.bookingServiceProvider = bookingServiceProvider;
        this.bookingRepository2Provider = bookingRepository2Provider;
        this.onBoardingStepsProvider = onBoardingStepsProvider;
        this.bookingErrorMapperProvider = bookingErrorMapperProvider;
        this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.bookingMapperProvider = bookingMapperProvider;
        this.driverSessionStateProvider = driverSessionStateProvider;
        this.resourceProvider2Provider = resourceProvider2Provider;
        this.navigationTimerViewProvider = navigationTimerViewProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.chatPresenterImplProvider = chatPresenterImplProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.chatRepository3Provider = chatRepository3Provider;
        this.telemetrySinkProvider = telemetrySinkProvider;
        this.orderServiceProvider = orderServiceProvider;
        this.tripAdviceContextProvider = tripAdviceContextProvider;
        this.serviceTypeProviderProvider = serviceTypeProviderProvider;
        this.priceScreenStateProvider = priceScreenStateProvider;
        this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
        this.navigationLocationListenerProvider = navigationLocationListenerProvider;
    }

    /**
     * Static counterpart of the constructor with the identical parameter order and no extra
     * checks, so the two are interchangeable. Both must change together when a dependency is
     * added, removed or moved.
     */
    public static MultistopScreenProviderFactory create(MultistopScreenInjectorModule multistopScreenInjectorModule, Provider<NetworkFactory> networkFactoryProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<LocationCache> locationCacheProvider, Provider<ActiveBookingProvider> activeBookingProviderProvider, Provider<DataSource3> dataSource3Provider, Provider<DriverStatusStore2> driverStatusStore2Provider, Provider<ProfileRepository> profileRepositoryProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<RouteRepository> routeRepositoryProvider, Provider<GeofenceValidator> geofenceValidatorProvider, Provider<TopUpGateway> topUpGatewayProvider, Provider<TransportBookingFetcher> transportBookingFetcherProvider, Provider<DeviceInfo4> deviceInfo4Provider, Provider<GopayCustomerStore> gopayCustomerStoreProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<CourierCancellationApi> courierCancellationApiProvider, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<BookingService> bookingServiceProvider, Provider<LocalBookingRepository> bookingRepository2Provider, Provider<OnBoardingSteps> onBoardingStepsProvider, Provider<BookingErrorMapper> bookingErrorMapperProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<BookingMapper> bookingMapperProvider, Provider<DriverSessionState> driverSessionStateProvider, Provider<AppResourceProvider> resourceProvider2Provider, Provider<NavigationTimerView> navigationTimerViewProvider, Provider<NavigationController> navigationControllerProvider, Provider<ChatPresenterImpl> chatPresenterImplProvider, Provider<ChatComponent> chatComponentProvider, Provider<OrderChatRepository> chatRepository3Provider, Provider<TelemetrySink> telemetrySinkProvider, Provider<OrderService> orderServiceProvider, Provider<TripAdviceContext> tripAdviceContextProvider, Provider<ServiceTypeProvider> serviceTypeProviderProvider, Provider<PriceScreenState> priceScreenStateProvider, Provider<OrderInformationRepository> orderInformationRepositoryProvider, Provider<NavigationLocationListener> navigationLocationListenerProvider) {
        return new MultistopScreenProviderFactory(multistopScreenInjectorModule, networkFactoryProvider, errorHandlerProvider, locationCacheProvider, activeBookingProviderProvider, dataSource3Provider, driverStatusStore2Provider, profileRepositoryProvider, bookingStateRouterProvider, routeRepositoryProvider, geofenceValidatorProvider, topUpGatewayProvider, transportBookingFetcherProvider, deviceInfo4Provider, gopayCustomerStoreProvider, conversationViewModelProvider, courierCancellationApiProvider, bookingRepository3Provider, bookingServiceProvider, bookingRepository2Provider, onBoardingStepsProvider, bookingErrorMapperProvider, driverAnalyticsTrackerProvider, featureTogglesProvider, bookingMapperProvider, driverSessionStateProvider, resourceProvider2Provider, navigationTimerViewProvider, navigationControllerProvider, chatPresenterImplProvider, chatComponentProvider, chatRepository3Provider, telemetrySinkProvider, orderServiceProvider, tripAdviceContextProvider, serviceTypeProviderProvider, priceScreenStateProvider, orderInformationRepositoryProvider, navigationLocationListenerProvider);
    }

    /**
     * Callers that already hold built objects can call this directly, without providers. The
     * parameter order mirrors the constructor with the Provider wrappers removed, and the call to
     * provideMultistopDependencies below passes the 38 objects on in the same order.
     */
    public static MultistopDependencies2 provideDependencies(MultistopScreenInjectorModule multistopScreenInjectorModule, NetworkFactory networkFactory, ErrorHandler errorHandler, LocationCache locationCache, ActiveBookingProvider activeBookingProvider, DataSource3 dataSource3, DriverStatusStore2 driverStatusStore2, ProfileRepository profileRepository, BookingStateRouter bookingStateRouter, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, TransportBookingFetcher transportBookingFetcher, DeviceInfo4 deviceInfo4, GopayCustomerStore gopayCustomerStore, ConversationViewModel conversationViewModel, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, BookingService bookingService, LocalBookingRepository bookingRepository2, OnBoardingSteps onBoardingSteps, BookingErrorMapper bookingErrorMapper, DriverAnalyticsTracker driverAnalyticsTracker, FeatureToggles featureToggles, BookingMapper bookingMapper, DriverSessionState driverSessionState, AppResourceProvider resourceProvider2, NavigationTimerView navigationTimerView, NavigationController navigationController, ChatPresenterImpl chatPresenterImpl, ChatComponent chatComponent, OrderChatRepository chatRepository3, TelemetrySink telemetrySink, OrderService orderService, TripAdviceContext tripAdviceContext, ServiceTypeProvider serviceTypeProvider, PriceScreenState priceScreenState, OrderInformationRepository orderInformationRepository, NavigationLocationListener navigationLocationListener) {
        // Preconditions.checkNotNull throws NullPointerException with this message when
        // provideMultistopDependencies returns null, so callers of this method never receive null.
        // Null arguments are not checked here and go straight to the module, and a null module
        // fails on the method call itself.
        return Preconditions.checkNotNull(multistopScreenInjectorModule.provideMultistopDependencies(networkFactory, errorHandler, locationCache, activeBookingProvider, dataSource3, driverStatusStore2, profileRepository, bookingStateRouter, routeRepository, geofenceValidator, topUpGateway, transportBookingFetcher, deviceInfo4, gopayCustomerStore, conversationViewModel, courierCancellationApi, bookingRepository3, bookingService, bookingRepository2, onBoardingSteps, bookingErrorMapper, driverAnalyticsTracker, featureToggles, bookingMapper, driverSessionState, resourceProvider2, navigationTimerView, navigationController, chatPresenterImpl, chatComponent, chatRepository3, telemetrySink, orderService, tripAdviceContext, serviceTypeProvider, priceScreenState, orderInformationRepository, navigationLocationListener), "Cannot return null from a non-@Nullable @Provides method");
    }
}

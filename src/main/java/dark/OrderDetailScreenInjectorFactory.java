/*
 * Builds an OrderDetailScreenInjector on demand. It resolves twenty-one javax.inject Providers and
 * hands their instances to createOrderDetailScreenInjector on a held PickupScreenInjectorModule.
 * get() delegates to the no-argument provideOrderDetailInjector, which calls get() on every
 * Provider and forwards the results to the static overload of the same name. That static overload
 * makes the module call and rejects a null result. createFactory only wraps the constructor.
 * Nothing is cached, so every get() resolves all dependencies again and calls the module again.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.shopping.food.orderDetail.OrderDetailScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds only Providers and the module, never resolved objects, so building the factory creates no
 * dependencies; all work happens in provideOrderDetailInjector. Its get() returns Object, so code
 * that uses it through Factory receives the injector untyped.
 */
public final class OrderDetailScreenInjectorFactory implements Factory {
    private final Provider<CourierCancellationApi> courierCancellationApiProvider;
    private final Provider<ActiveBookingProvider> activeBookingProviderProvider;
    private final Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private final Provider<LocationCache> locationCacheProvider;
    private final Provider<BookingStateRouter> bookingStateRouterProvider;
    private final Provider<NetworkFactory> networkFactoryProvider;
    private final Provider<PriceScreenState> priceScreenStateProvider;
    private final Provider<ConversationViewModel> conversationViewModelProvider;
    /**
     * Supplies a LocalBookingRepository; the number in the field name does not follow the type, so
     * match it by type. Its value is the fifth argument to the module, right after
     * BookingStateRouter.
     */
    private final Provider<LocalBookingRepository> bookingRepository2Provider;
    private final Provider<InputTypeProvider> inputTypeProviderProvider;
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    /**
     * Supplies a DriverSessionRepository despite its name, and its value is passed first to the
     * module method, ahead of CourierCancellationApi.
     */
    private final Provider<DriverSessionRepository> bookingRepository3Provider;
    private final Provider<ChatPresenterImpl> chatPresenterProvider;
    private final Provider<TripAdviceContext> tripAdviceContextProvider;
    private final Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<ChatComponent> chatComponentProvider;
    private final Provider<DataSource3> dataSourceProvider;
    private final Provider<DriverAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<FeatureToggles> featureTogglesProvider;
    /**
     * Held directly rather than through a Provider, so one module instance serves every call as
     * the receiver of createOrderDetailScreenInjector.
     */
    private final PickupScreenInjectorModule pickupScreenInjectorModule;

    @Override
    public Object get() {
        // Returns the typed OrderDetailScreenInjector through the Object return type required
        // here.
        return provideOrderDetailInjector();
    }

    /**
     * The parameter order differs from the field order and must match the call in createFactory.
     * Every Provider parameter has a different type argument, so misordered arguments fail to
     * compile. No argument is null-checked: a null Provider or module surfaces only as a
     * NullPointerException on the first provideOrderDetailInjector() call.
     */
    public OrderDetailScreenInjectorFactory(PickupScreenInjectorModule module, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<CourierCancellationApi> courierCancellationApiProvider, Provider<ActiveBookingProvider> activeBookingProviderProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<LocalBookingRepository> bookingRepository2Provider, Provider<ProfileRepository> profileRepositoryProvider, Provider<BookingErrorMapper> bookingErrorMapperProvider, Provider<LocationCache> locationCacheProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<DriverAnalyticsTracker> analyticsTrackerProvider, Provider<NavigationLocationListener> navigationLocationListenerProvider, Provider<NavigationController> navigationControllerProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<ChatComponent> chatComponentProvider, Provider<DataSource3> dataSourceProvider, Provider<ChatPresenterImpl> chatPresenterProvider, Provider<InputTypeProvider> inputTypeProviderProvider, Provider<TripAdviceContext> tripAdviceContextProvider, Provider<PriceScreenState> priceScreenStateProvider) {
        this.pickupScreenInjectorModule = module;
        this.bookingRepository3Provider = bookingRepository3Provider;
        this.courierCancellationApiProvider = courierCancellationApiProvider;
        this.activeBookingProviderProvider = activeBookingProviderProvider;
        this.bookingStateRouterProvider = bookingStateRouterProvider;
        this.bookingRepository2Provider = bookingRepository2Provider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.bookingErrorMapperProvider = bookingErrorMapperProvider;
        this.locationCacheProvider = locationCacheProvider;
        this.networkFactoryProvider = networkFactoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.navigationLocationListenerProvider = navigationLocationListenerProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.chatPresenterProvider = chatPresenterProvider;
        this.inputTypeProviderProvider = inputTypeProviderProvider;
        this.tripAdviceContextProvider = tripAdviceContextProvider;
        this.priceScreenStateProvider = priceScreenStateProvider;
    }

    /**
     * Resolves each Provider once per call and passes the instances to the static overload, which
     * Java selects because it takes twenty-two parameters instead of none.
     */
    public OrderDetailScreenInjector provideOrderDetailInjector() {
        // Java evaluates arguments left to right, so the Providers are resolved in the module
        // method's order, starting with DriverSessionRepository. If one get() throws, the later
        // Providers stay unresolved and the module is never called.
        return provideOrderDetailInjector(this.pickupScreenInjectorModule, this.bookingRepository3Provider.get(), this.courierCancellationApiProvider.get(), this.activeBookingProviderProvider.get(), this.bookingStateRouterProvider.get(), this.bookingRepository2Provider.get(), this.profileRepositoryProvider.get(), this.bookingErrorMapperProvider.get(), this.locationCacheProvider.get(), this.networkFactoryProvider.get(), this.errorHandlerProvider.get(), this.analyticsTrackerProvider.get(), this.navigationLocationListenerProvider.get(), this.navigationControllerProvider.get(), this.featureTogglesProvider.get(), this.conversationViewModelProvider.get(), this.chatComponentProvider.get(), this.dataSourceProvider.get(), this.chatPresenterProvider.get(), this.inputTypeProviderProvider.get(), this.tripAdviceContextProvider.get(), this.priceScreenStateProvider.get());
    }

    /**
     * Only forwards to the constructor in the same order, with no checks; each call returns a new
     * factory.
     */
    public static OrderDetailScreenInjectorFactory createFactory(PickupScreenInjectorModule module, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<CourierCancellationApi> courierCancellationApiProvider, Provider<ActiveBookingProvider> activeBookingProviderProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<LocalBookingRepository> bookingRepository2Provider, Provider<ProfileRepository> profileRepositoryProvider, Provider<BookingErrorMapper> bookingErrorMapperProvider, Provider<LocationCache> locationCacheProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<DriverAnalyticsTracker> analyticsTrackerProvider, Provider<NavigationLocationListener> navigationLocationListenerProvider, Provider<NavigationController> navigationControllerProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<ChatComponent> chatComponentProvider, Provider<DataSource3> dataSourceProvider, Provider<ChatPresenterImpl> chatPresenterProvider, Provider<InputTypeProvider> inputTypeProviderProvider, Provider<TripAdviceContext> tripAdviceContextProvider, Provider<PriceScreenState> priceScreenStateProvider) {
        return new OrderDetailScreenInjectorFactory(module, bookingRepository3Provider, courierCancellationApiProvider, activeBookingProviderProvider, bookingStateRouterProvider, bookingRepository2Provider, profileRepositoryProvider, bookingErrorMapperProvider, locationCacheProvider, networkFactoryProvider, errorHandlerProvider, analyticsTrackerProvider, navigationLocationListenerProvider, navigationControllerProvider, featureTogglesProvider, conversationViewModelProvider, chatComponentProvider, dataSourceProvider, chatPresenterProvider, inputTypeProviderProvider, tripAdviceContextProvider, priceScreenStateProvider);
    }

    /**
     * Lets a caller that already holds resolved objects build the injector without Providers. The
     * module is the receiver, and the other twenty-one arguments go to
     * createOrderDetailScreenInjector unchanged and in the same order.
     */
    public static OrderDetailScreenInjector provideOrderDetailInjector(PickupScreenInjectorModule instance, DriverSessionRepository bookingRepository3, CourierCancellationApi courierCancellationApi, ActiveBookingProvider activeBookingProvider, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository2, ProfileRepository profileRepository, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, NetworkFactory networkFactory, ErrorHandler errorHandler, DriverAnalyticsTracker analyticsTracker, NavigationLocationListener navigationLocationListener, NavigationController navigationController, FeatureToggles featureToggles, ConversationViewModel conversationViewModel, ChatComponent chatComponent, DataSource3 dataSource3, ChatPresenterImpl chatPresenterImpl, InputTypeProvider inputTypeProvider, TripAdviceContext tripAdviceContext, PriceScreenState priceScreenState) {
        // checkNotNull returns a non-null injector as is and throws a NullPointerException with
        // the quoted message if the module returns null, so this method never returns null. The
        // arguments themselves are not checked; nulls reach the module method as given.
        return Preconditions.checkNotNull(instance.createOrderDetailScreenInjector(bookingRepository3, courierCancellationApi, activeBookingProvider, bookingStateRouter, bookingRepository2, profileRepository, bookingErrorMapper, locationCache, networkFactory, errorHandler, analyticsTracker, navigationLocationListener, navigationController, featureToggles, conversationViewModel, chatComponent, dataSource3, chatPresenterImpl, inputTypeProvider, tripAdviceContext, priceScreenState), "Cannot return null from a non-@Nullable @Provides method");
    }
}

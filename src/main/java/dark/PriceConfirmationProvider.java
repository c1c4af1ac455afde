/*
 * Builds a PriceConfirmationScreenInjector on demand from a PriceScreenInjectorModule and eighteen
 * Providers. get and provide each draw one object from every provider, in field order, and pass
 * them to the module's createPriceConfirmationScreenInjector, which does the actual construction.
 * A null result from the module throws a NullPointerException. The static create mirrors the
 * constructor, and the static provideConfirmationScreenInjector performs the same construction
 * from ready objects without any Provider.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.priceconfirm.PriceConfirmationScreenInjector;
import com.obvaria.driver.ulysses.price.PriceScreenInjectorModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Field order, constructor parameter order and the order of get calls in provide all match: one
 * Provider per parameter of createPriceConfirmationScreenInjector after the module.
 */
public final class PriceConfirmationProvider implements Factory {
    /**
     * Untyped entry from Factory; it returns the same object provide would, so callers must cast
     * to PriceConfirmationScreenInjector.
     */
    @Override
    public Object get() {
        return provide();
    }

    /**
     * Performs the construction; this class only gathers its arguments.
     */
    private final PriceScreenInjectorModule module;

    /**
     * Each Provider below is queried on every provide call; whether it hands back a shared or a
     * new object depends on the Provider, not on this class.
     */
    private final Provider<DriverSessionRepository> bookingRepository3Provider;

    private final Provider<CourierCancellationApi> courierCancellationApiProvider;

    private final Provider<ActiveBookingProvider> activeBookingProvider;

    private final Provider<BookingStateRouter> bookingStateRouterProvider;

    /**
     * Of type LocalBookingRepository and passed fifth, after the BookingStateRouter, whereas
     * bookingRepository3, a DriverSessionRepository, is passed first.
     */
    private final Provider<LocalBookingRepository> bookingRepository2Provider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<BookingErrorMapper> bookingErrorMapperProvider;

    private final Provider<LocationCache> locationCacheProvider;

    private final Provider<NetworkFactory> networkFactoryProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

    private final Provider<NavigationLocationListener> navigationLocationListenerProvider;

    private final Provider<NavigationController> navigationControllerProvider;

    private final Provider<ConversationViewModel> conversationViewModelProvider;

    private final Provider<ChatComponent> chatComponentProvider;

    private final Provider<ChatPresenterImpl> chatPresenterImplProvider;

    private final Provider<TripAdviceContext> tripAdviceContextProvider;

    private final Provider<PriceScreenState> priceScreenStateProvider;

    /**
     * Stores the references without checks; a null Provider only surfaces as a
     * NullPointerException when provide calls get on it.
     */
    public PriceConfirmationProvider(PriceScreenInjectorModule module, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<CourierCancellationApi> courierCancellationApiProvider, Provider<ActiveBookingProvider> activeBookingProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<LocalBookingRepository> bookingRepository2Provider, Provider<ProfileRepository> profileRepositoryProvider, Provider<BookingErrorMapper> bookingErrorMapperProvider, Provider<LocationCache> locationCacheProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<NavigationLocationListener> navigationLocationListenerProvider, Provider<NavigationController> navigationControllerProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<ChatComponent> chatComponentProvider, Provider<ChatPresenterImpl> chatPresenterImplProvider, Provider<TripAdviceContext> tripAdviceContextProvider, Provider<PriceScreenState> priceScreenStateProvider) {
        this.module = module;
        this.bookingRepository3Provider = bookingRepository3Provider;
        this.courierCancellationApiProvider = courierCancellationApiProvider;
        this.activeBookingProvider = activeBookingProvider;
        this.bookingStateRouterProvider = bookingStateRouterProvider;
        this.bookingRepository2Provider = bookingRepository2Provider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.bookingErrorMapperProvider = bookingErrorMapperProvider;
        this.locationCacheProvider = locationCacheProvider;
        this.networkFactoryProvider = networkFactoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
        this.navigationLocationListenerProvider = navigationLocationListenerProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.chatPresenterImplProvider = chatPresenterImplProvider;
        this.tripAdviceContextProvider = tripAdviceContextProvider;
        this.priceScreenStateProvider = priceScreenStateProvider;
    }

    /**
     * Nothing is cached in this class, so each call asks the module again and gets whatever it
     * returns.
     */
    public PriceConfirmationScreenInjector provide() {
        // Java evaluates arguments left to right, so the providers are queried in this order, and
        // a Provider that throws stops the build before the later ones are queried. The eighteen
        // parameter types are all distinct, so a misordered argument fails to compile rather than
        // passing the wrong object.
        return provideConfirmationScreenInjector(module,
                bookingRepository3Provider.get(),
                courierCancellationApiProvider.get(),
                activeBookingProvider.get(),
                bookingStateRouterProvider.get(),
                bookingRepository2Provider.get(),
                profileRepositoryProvider.get(),
                bookingErrorMapperProvider.get(),
                locationCacheProvider.get(),
                networkFactoryProvider.get(),
                errorHandlerProvider.get(),
                driverAnalyticsTrackerProvider.get(),
                navigationLocationListenerProvider.get(),
                navigationControllerProvider.get(),
                conversationViewModelProvider.get(),
                chatComponentProvider.get(),
                chatPresenterImplProvider.get(),
                tripAdviceContextProvider.get(),
                priceScreenStateProvider.get());
    }

    public static PriceConfirmationProvider create(PriceScreenInjectorModule module, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<CourierCancellationApi> courierCancellationApiProvider, Provider<ActiveBookingProvider> activeBookingProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<LocalBookingRepository> bookingRepository2Provider, Provider<ProfileRepository> profileRepositoryProvider, Provider<BookingErrorMapper> bookingErrorMapperProvider, Provider<LocationCache> locationCacheProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<NavigationLocationListener> navigationLocationListenerProvider, Provider<NavigationController> navigationControllerProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<ChatComponent> chatComponentProvider, Provider<ChatPresenterImpl> chatPresenterImplProvider, Provider<TripAdviceContext> tripAdviceContextProvider, Provider<PriceScreenState> priceScreenStateProvider) {
        // Same argument order as the constructor; no argument is checked here.
        return new PriceConfirmationProvider(module, bookingRepository3Provider, courierCancellationApiProvider, activeBookingProvider, bookingStateRouterProvider
                , bookingRepository2Provider, profileRepositoryProvider, bookingErrorMapperProvider, locationCacheProvider, networkFactoryProvider, errorHandlerProvider, driverAnalyticsTrackerProvider, navigationLocationListenerProvider, navigationControllerProvider, conversationViewModelProvider, chatComponentProvider, chatPresenterImplProvider, tripAdviceContextProvider, priceScreenStateProvider);
    }

    public static PriceConfirmationScreenInjector provideConfirmationScreenInjector(PriceScreenInjectorModule module, DriverSessionRepository bookingRepository3, CourierCancellationApi courierCancellationApi, ActiveBookingProvider activeBookingProvider, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository2, ProfileRepository profileRepository, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, NetworkFactory networkFactory, ErrorHandler errorHandler, DriverAnalyticsTracker driverAnalyticsTracker, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ConversationViewModel conversationViewModel, ChatComponent chatComponent, ChatPresenterImpl chatPresenterImpl, TripAdviceContext tripAdviceContext, PriceScreenState priceScreenState) {
        // Static, so it can be used with objects already in hand. The module's result is
        // null-checked, and a null throws a NullPointerException carrying the @Provides message.
        return Preconditions.checkNotNull(module.createPriceConfirmationScreenInjector(bookingRepository3, courierCancellationApi, activeBookingProvider, bookingStateRouter, bookingRepository2
                , profileRepository, bookingErrorMapper, locationCache, networkFactory, errorHandler, driverAnalyticsTracker, navigationLocationListener, navigationController, conversationViewModel, chatComponent, chatPresenterImpl, tripAdviceContext, priceScreenState), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that produces a ShoppingPriceScreenInjector, built the same way as the food
 * factory. It holds the PriceScreenInjectorModule and eighteen Providers. get draws one value from
 * each Provider and passes them to the static provideShoppingPriceScreenInjector, which asks the
 * module for the injector and throws if the result is null. No ConversationViewModel is supplied,
 * and the analytics tracker comes after the navigation controller in every parameter list, so food
 * factory argument lists cannot be reused here unchanged.
 */
package dark;

import com.obvaria.driver.ulysses.price.PriceScreenInjectorModule;
import com.obvaria.driver.ulysses.price.shopping.ShoppingPriceScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ShoppingPriceScreenInjectorProvider implements Factory {
  /**
   * Kept as a plain reference because the module is the object whose factory method is invoked,
   * not a value to be fetched.
   */
  private final PriceScreenInjectorModule module;

  /**
   * Each dependency is stored as a Provider, so nothing is created until get runs, and each get
   * draws values as freshly as the Providers' scopes allow.
   */
  private final Provider<DriverSessionRepository> bookingRepository3Provider;

  private final Provider<CourierCancellationApi> courierCancellationApiProvider;

  private final Provider<ActiveBookingProvider> activeBookingProvider;

  private final Provider<BookingStateRouter> bookingStateRouterProvider;

  private final Provider<LocalBookingRepository> bookingRepository2Provider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<BookingErrorMapper> bookingErrorMapperProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NavigationLocationListener> navigationLocationListenerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  /**
   * This Provider sits after the navigation Providers, unlike in the food factory, and the
   * constructor, create and the static method all follow the same order.
   */
  private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<ChatPresenterImpl> chatPresenterImplProvider;

  private final Provider<TripAdviceContext> tripAdviceContextProvider;

  private final Provider<PriceScreenState> priceScreenStateProvider;

  private final Provider<DeliveryFeeCalculator> deliveryFeeCalculatorProvider;

  /**
   * The constructor only copies its arguments and calls no Provider, so making the factory creates
   * none of the dependencies.
   */
  public ShoppingPriceScreenInjectorProvider(
      PriceScreenInjectorModule module,
      Provider<DriverSessionRepository> bookingRepository3Provider,
      Provider<CourierCancellationApi> courierCancellationApiProvider,
      Provider<ActiveBookingProvider> activeBookingProvider,
      Provider<BookingStateRouter> bookingStateRouterProvider,
      Provider<LocalBookingRepository> bookingRepository2Provider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BookingErrorMapper> bookingErrorMapperProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NavigationLocationListener> navigationLocationListenerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatPresenterImpl> chatPresenterImplProvider,
      Provider<TripAdviceContext> tripAdviceContextProvider,
      Provider<PriceScreenState> priceScreenStateProvider,
      Provider<DeliveryFeeCalculator> deliveryFeeCalculatorProvider) {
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
    this.navigationLocationListenerProvider = navigationLocationListenerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.chatPresenterImplProvider = chatPresenterImplProvider;
    this.tripAdviceContextProvider = tripAdviceContextProvider;
    this.priceScreenStateProvider = priceScreenStateProvider;
    this.deliveryFeeCalculatorProvider = deliveryFeeCalculatorProvider;
  }

  /**
   * Returns Object for the raw Factory interface; the runtime type is always
   * ShoppingPriceScreenInjector.
   */
  @Override
  public Object get() {
    return createShoppingPriceScreenInjector();
  }

  public ShoppingPriceScreenInjector createShoppingPriceScreenInjector() {
    // The argument order must match the module's createShoppingPriceScreenInjector. A new
    // dependency has to be added to the fields, the constructor, create and this call, in the same
    // position each time.
    return provideShoppingPriceScreenInjector(
        module,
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
        navigationLocationListenerProvider.get(),
        navigationControllerProvider.get(),
        driverAnalyticsTrackerProvider.get(),
        chatComponentProvider.get(),
        chatPresenterImplProvider.get(),
        tripAdviceContextProvider.get(),
        priceScreenStateProvider.get(),
        deliveryFeeCalculatorProvider.get());
  }

  /**
   * Static factory matching the constructor parameter for parameter, so wiring code can obtain the
   * factory without calling new.
   */
  public static ShoppingPriceScreenInjectorProvider create(
      PriceScreenInjectorModule module,
      Provider<DriverSessionRepository> bookingRepository3Provider,
      Provider<CourierCancellationApi> courierCancellationApiProvider,
      Provider<ActiveBookingProvider> activeBookingProvider,
      Provider<BookingStateRouter> bookingStateRouterProvider,
      Provider<LocalBookingRepository> bookingRepository2Provider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BookingErrorMapper> bookingErrorMapperProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NavigationLocationListener> navigationLocationListenerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatPresenterImpl> chatPresenterImplProvider,
      Provider<TripAdviceContext> tripAdviceContextProvider,
      Provider<PriceScreenState> priceScreenStateProvider,
      Provider<DeliveryFeeCalculator> deliveryFeeCalculatorProvider) {
    return new ShoppingPriceScreenInjectorProvider(
        module,
        bookingRepository3Provider,
        courierCancellationApiProvider,
        activeBookingProvider,
        bookingStateRouterProvider,
        bookingRepository2Provider,
        profileRepositoryProvider,
        bookingErrorMapperProvider,
        locationCacheProvider,
        networkFactoryProvider,
        errorHandlerProvider,
        navigationLocationListenerProvider,
        navigationControllerProvider,
        driverAnalyticsTrackerProvider,
        chatComponentProvider,
        chatPresenterImplProvider,
        tripAdviceContextProvider,
        priceScreenStateProvider,
        deliveryFeeCalculatorProvider);
  }

  /**
   * Static so the injector can be built from values already in hand, without any Providers or
   * factory instance.
   */
  public static ShoppingPriceScreenInjector provideShoppingPriceScreenInjector(
      PriceScreenInjectorModule instance,
      DriverSessionRepository bookingRepository3,
      CourierCancellationApi courierCancellationApi,
      ActiveBookingProvider activeBookingProvider,
      BookingStateRouter bookingStateRouter,
      LocalBookingRepository bookingRepository2,
      ProfileRepository profileRepository,
      BookingErrorMapper bookingErrorMapper,
      LocationCache locationCache,
      NetworkFactory networkFactory,
      ErrorHandler errorHandler,
      NavigationLocationListener navigationLocationListener,
      NavigationController navigationController,
      DriverAnalyticsTracker driverAnalyticsTracker,
      ChatComponent chatComponent,
      ChatPresenterImpl chatPresenterImpl,
      TripAdviceContext tripAdviceContext,
      PriceScreenState priceScreenState,
      DeliveryFeeCalculator deliveryFeeCalculator) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module's method
    // returns null, so get never yields null.
    return Preconditions.checkNotNull(
        instance.createShoppingPriceScreenInjector(
            bookingRepository3,
            courierCancellationApi,
            activeBookingProvider,
            bookingStateRouter,
            bookingRepository2,
            profileRepository,
            bookingErrorMapper,
            locationCache,
            networkFactory,
            errorHandler,
            navigationLocationListener,
            navigationController,
            driverAnalyticsTracker,
            chatComponent,
            chatPresenterImpl,
            tripAdviceContext,
            priceScreenState,
            deliveryFeeCalculator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

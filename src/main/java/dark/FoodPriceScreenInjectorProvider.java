/*
 * Dagger factory that produces a FoodPriceScreenInjector. It stores the PriceScreenInjectorModule
 * and nineteen Providers. get calls createFoodPriceScreenInjector, which draws one value from each
 * Provider and hands them, with the module, to the static provideFoodPriceScreenInjector. That
 * method asks the module to build the injector and throws if the module returns null. This class
 * keeps no result, so each get asks the module again.
 */
package dark;

import com.obvaria.driver.ulysses.price.PriceScreenInjectorModule;
import com.obvaria.driver.ulysses.price.food.FoodPriceScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPriceScreenInjectorProvider implements Factory {
  /**
   * Held directly rather than through a Provider, because it is the receiver of the factory
   * method, not one of its arguments.
   */
  private final PriceScreenInjectorModule module;

  /**
   * Providers are stored instead of values, so no dependency is created until get runs, and each
   * get fetches values as freshly as the Providers' scopes allow.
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

  private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private final Provider<NavigationLocationListener> navigationLocationListenerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  /**
   * Unlike the shopping factory, this factory also supplies a ConversationViewModel to the module.
   */
  private final Provider<ConversationViewModel> conversationViewModelProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<ChatPresenterImpl> chatPresenterImplProvider;

  private final Provider<TripAdviceContext> tripAdviceContextProvider;

  private final Provider<PriceScreenState> priceScreenStateProvider;

  private final Provider<DeliveryFeeCalculator> deliveryFeeCalculatorProvider;

  /**
   * The constructor only stores its arguments and calls no Provider, so building the factory
   * creates none of the dependencies.
   */
  public FoodPriceScreenInjectorProvider(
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
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<NavigationLocationListener> navigationLocationListenerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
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
    this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
    this.navigationLocationListenerProvider = navigationLocationListenerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.chatPresenterImplProvider = chatPresenterImplProvider;
    this.tripAdviceContextProvider = tripAdviceContextProvider;
    this.priceScreenStateProvider = priceScreenStateProvider;
    this.deliveryFeeCalculatorProvider = deliveryFeeCalculatorProvider;
  }

  /**
   * Returns Object to satisfy the raw Factory interface; the runtime type is always
   * FoodPriceScreenInjector.
   */
  @Override
  public Object get() {
    return createFoodPriceScreenInjector();
  }

  public FoodPriceScreenInjector createFoodPriceScreenInjector() {
    // The arguments follow the parameter order of the module's createFoodPriceScreenInjector. A
    // new dependency must be added here, in the fields, the constructor and create together, and
    // in the same position each time.
    return provideFoodPriceScreenInjector(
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
        driverAnalyticsTrackerProvider.get(),
        navigationLocationListenerProvider.get(),
        navigationControllerProvider.get(),
        conversationViewModelProvider.get(),
        chatComponentProvider.get(),
        chatPresenterImplProvider.get(),
        tripAdviceContextProvider.get(),
        priceScreenStateProvider.get(),
        deliveryFeeCalculatorProvider.get());
  }

  /**
   * Static factory that mirrors the constructor one for one, so wiring code can build this factory
   * without calling new.
   */
  public static FoodPriceScreenInjectorProvider create(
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
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<NavigationLocationListener> navigationLocationListenerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatPresenterImpl> chatPresenterImplProvider,
      Provider<TripAdviceContext> tripAdviceContextProvider,
      Provider<PriceScreenState> priceScreenStateProvider,
      Provider<DeliveryFeeCalculator> deliveryFeeCalculatorProvider) {
    return new FoodPriceScreenInjectorProvider(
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
        driverAnalyticsTrackerProvider,
        navigationLocationListenerProvider,
        navigationControllerProvider,
        conversationViewModelProvider,
        chatComponentProvider,
        chatPresenterImplProvider,
        tripAdviceContextProvider,
        priceScreenStateProvider,
        deliveryFeeCalculatorProvider);
  }

  /**
   * Static so the injector can be built from plain values without a factory instance, by any code
   * that already holds every dependency.
   */
  public static FoodPriceScreenInjector provideFoodPriceScreenInjector(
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
      DriverAnalyticsTracker driverAnalyticsTracker,
      NavigationLocationListener navigationLocationListener,
      NavigationController navigationController,
      ConversationViewModel conversationViewModel,
      ChatComponent chatComponent,
      ChatPresenterImpl chatPresenterImpl,
      TripAdviceContext tripAdviceContext,
      PriceScreenState priceScreenState,
      DeliveryFeeCalculator deliveryFeeCalculator) {
    // Dagger's checkNotNull throws a NullPointerException carrying this message when the module's
    // method returns null.
    return Preconditions.checkNotNull(
        instance.createFoodPriceScreenInjector(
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
            driverAnalyticsTracker,
            navigationLocationListener,
            navigationController,
            conversationViewModel,
            chatComponent,
            chatPresenterImpl,
            tripAdviceContext,
            priceScreenState,
            deliveryFeeCalculator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

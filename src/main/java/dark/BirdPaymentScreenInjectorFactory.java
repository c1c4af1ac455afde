/*
 * Builds a BirdPaymentScreenInjector for the drop-off flow. It pulls fourteen dependencies from
 * their providers and hands them, with a DropOffScreenInjectorModule, to that module's
 * provideBirdPaymentScreenInjector. The constructor and create only store the module and the
 * providers, so nothing is resolved until get or getBirdPaymentScreenInjector runs. Each of those
 * calls asks every provider again and runs the module again, so whether callers share one injector
 * depends on the providers and the module, not on this class. The static
 * provideBirdPaymentScreenInjector adds one rule: a null result from the module becomes an
 * exception.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.BirdPaymentScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BirdPaymentScreenInjectorFactory implements Factory<BirdPaymentScreenInjector> {
  /**
   * Held as a plain object rather than behind a provider, so the same module instance receives
   * every call made through this factory.
   */
  private final DropOffScreenInjectorModule module;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<LocalBookingRepository> bookingRepository2Provider;

  private final Provider<DriverSessionRepository> bookingRepository3Provider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<CourierCancellationApi> courierCancellationApiProvider;

  private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private final Provider<ChatPresenterImpl> chatPresenterProvider;

  private final Provider<BookingStateRouter> bookingStateRouterProvider;

  private final Provider<AppResourceProvider> resourceProviderProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ErrorHandler4> errorHandler4Provider;

  private final Provider<BookingErrorMapper> bookingErrorMapperProvider;

  private final Provider<TripAdviceContext> tripAdviceContextProvider;

  private final Provider<PriceScreenState> priceScreenStateProvider;

  /**
   * Stores its arguments without null checks. A null argument only shows up later, as a
   * NullPointerException when get runs.
   */
  public BirdPaymentScreenInjectorFactory(DropOffScreenInjectorModule module,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<LocalBookingRepository> bookingRepository2Provider,
      Provider<DriverSessionRepository> bookingRepository3Provider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<CourierCancellationApi> courierCancellationApiProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<ChatPresenterImpl> chatPresenterProvider,
      Provider<BookingStateRouter> bookingStateRouterProvider,
      Provider<AppResourceProvider> resourceProviderProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ErrorHandler4> errorHandler4Provider,
      Provider<BookingErrorMapper> bookingErrorMapperProvider,
      Provider<TripAdviceContext> tripAdviceContextProvider,
      Provider<PriceScreenState> priceScreenStateProvider) {
    this.module = module;
    this.networkFactoryProvider = networkFactoryProvider;
    this.bookingRepository2Provider = bookingRepository2Provider;
    this.bookingRepository3Provider = bookingRepository3Provider;
    this.chatComponentProvider = chatComponentProvider;
    this.courierCancellationApiProvider = courierCancellationApiProvider;
    this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
    this.chatPresenterProvider = chatPresenterProvider;
    this.bookingStateRouterProvider = bookingStateRouterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.errorHandler4Provider = errorHandler4Provider;
    this.bookingErrorMapperProvider = bookingErrorMapperProvider;
    this.tripAdviceContextProvider = tripAdviceContextProvider;
    this.priceScreenStateProvider = priceScreenStateProvider;
  }

  @Override
  public BirdPaymentScreenInjector get() {
    return getBirdPaymentScreenInjector();
  }

  public BirdPaymentScreenInjector getBirdPaymentScreenInjector() {
    // Resolves the providers left to right in parameter order, once each per call. A provider that
    // throws stops the build before the module is reached.
    return provideBirdPaymentScreenInjector(
        module, networkFactoryProvider.get(), bookingRepository2Provider.get(),
        bookingRepository3Provider.get(), chatComponentProvider.get(),
        courierCancellationApiProvider.get(), driverAnalyticsTrackerProvider.get(),
        chatPresenterProvider.get(), bookingStateRouterProvider.get(),
        resourceProviderProvider.get(), errorHandlerProvider.get(), errorHandler4Provider.get(),
        bookingErrorMapperProvider.get(), tripAdviceContextProvider.get(),
        priceScreenStateProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. Every provider type
   * differs, so a swapped pair fails to compile instead of wiring the wrong dependency.
   */
  public static BirdPaymentScreenInjectorFactory create(DropOffScreenInjectorModule module,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<LocalBookingRepository> bookingRepository2Provider,
      Provider<DriverSessionRepository> bookingRepository3Provider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<CourierCancellationApi> courierCancellationApiProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<ChatPresenterImpl> chatPresenterProvider,
      Provider<BookingStateRouter> bookingStateRouterProvider,
      Provider<AppResourceProvider> resourceProviderProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ErrorHandler4> errorHandler4Provider,
      Provider<BookingErrorMapper> bookingErrorMapperProvider,
      Provider<TripAdviceContext> tripAdviceContextProvider,
      Provider<PriceScreenState> priceScreenStateProvider) {
    return new BirdPaymentScreenInjectorFactory(
        module, networkFactoryProvider, bookingRepository2Provider, bookingRepository3Provider,
        chatComponentProvider, courierCancellationApiProvider, driverAnalyticsTrackerProvider,
        chatPresenterProvider, bookingStateRouterProvider, resourceProviderProvider,
        errorHandlerProvider, errorHandler4Provider, bookingErrorMapperProvider,
        tripAdviceContextProvider, priceScreenStateProvider);
  }

  /**
   * Can be called without a factory instance when the dependencies are already at hand.
   */
  public static BirdPaymentScreenInjector provideBirdPaymentScreenInjector(
      DropOffScreenInjectorModule instance, NetworkFactory networkFactory,
      LocalBookingRepository bookingRepository2, DriverSessionRepository bookingRepository3,
      ChatComponent chatComponent, CourierCancellationApi courierCancellationApi,
      DriverAnalyticsTracker driverAnalyticsTracker, ChatPresenterImpl chatPresenter,
      BookingStateRouter bookingStateRouter, AppResourceProvider resourceProvider,
      ErrorHandler errorHandler, ErrorHandler4 errorHandler4, BookingErrorMapper bookingErrorMapper,
      TripAdviceContext tripAdviceContext, PriceScreenState priceScreenState) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the message below if the
    // module returns null, so callers of this factory never receive a null injector.
    return Preconditions.checkNotNull(instance.provideBirdPaymentScreenInjector(
        networkFactory, bookingRepository2, bookingRepository3, chatComponent,
        courierCancellationApi, driverAnalyticsTracker, chatPresenter, bookingStateRouter,
        resourceProvider, errorHandler, errorHandler4, bookingErrorMapper, tripAdviceContext,
        priceScreenState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

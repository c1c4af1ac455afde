/*
 * Assembles a DropOffComponent by resolving 41 javax.inject providers and passing their values,
 * with a DropOffScreenInjectorModule, to the module's provideDropOffDependencies. The constructor
 * and the static create only store references. Resolution happens in get(), which routes through
 * the static provideDropOffDependencies so the null check on the module's result lives in one
 * place. Nothing is cached, so every get() resolves all 41 providers again and calls the module
 * again. Every dependency of AdditionalFaresScreenInjectorFactory is also in this set, but the two
 * lists run in different orders.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * All 42 fields are final and set once in the constructor, so an instance always delegates to the
 * same module and providers.
 */
public final class DropOffComponentFactory implements Factory<DropOffComponent> {
  /**
   * Held as a plain object, so the same module instance serves every get() call. It is the first
   * argument of the constructor, create and provideDropOffDependencies alike.
   */
  private final DropOffScreenInjectorModule module;

  /**
   * Field order here is the argument order used by the constructor, create, get() and
   * provideDropOffDependencies. The 41 provider types are all distinct, so a value moved to the
   * wrong slot compiles only where its type happens to be assignable to that parameter.
   */
  private final Provider<LocationCache> locationCacheProvider;

  /**
   * bookingStateRouter is second here but first in the additional fares factory, and locationCache
   * is first here but fifth there. Argument lists therefore cannot be copied between the two
   * factories.
   */
  private final Provider<BookingStateRouter> bookingStateRouterProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  /**
   * RouteRepository, GeofenceValidator, TopUpGateway, DeviceInfo4 and TransportBookingFetcher are
   * inputs of this component that the additional fares injector does not take.
   */
  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<GeofenceValidator> geofenceValidatorProvider;

  private final Provider<TopUpGateway> topUpGatewayProvider;

  private final Provider<DeviceInfo4> deviceInfo4Provider;

  /**
   * Supplies the ConversationViewModel bound to the module's remoteConfig parameter, the ninth
   * value in get().
   */
  private final Provider<ConversationViewModel> remoteConfigProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  private final Provider<TransportBookingFetcher> transportBookingFetcherProvider;

  private final Provider<CourierCancellationApi> courierCancellationApiProvider;

  /**
   * Supplies a DriverSessionRepository under the bookingRepository3 name, while
   * bookingRepository2Provider supplies a LocalBookingRepository. They fill the 13th and 18th
   * slots, not adjacent ones.
   */
  private final Provider<DriverSessionRepository> bookingRepository3Provider;

  private final Provider<BookingErrorMapper> bookingErrorMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The same ActiveBookingProvider type is also the final argument of the Kilat on-hold
   * cancellation interactor factory.
   */
  private final Provider<ActiveBookingProvider> activeBookingProviderProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<LocalBookingRepository> bookingRepository2Provider;

  private final Provider<OnBoardingSteps> onBoardingStepsProvider;

  private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<TakeABreakPreferences> takeABreakPreferencesProvider;

  private final Provider<DriverStatusStore2> driverStatusStoreProvider;

  private final Provider<DriverStatusController> driverStatusControllerProvider;

  /**
   * LocalOrderDetailRepository, DriverSessionState, LocationReporter and OrderService are further
   * inputs absent from the additional fares injector.
   */
  private final Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  private final Provider<NavigationLocationListener> navigationLocationListenerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<DriverSessionState> driverSessionStateProvider;

  /**
   * ChatPresenterImpl and ChatComponent fill adjacent slots, 31 and 32. They keep the same
   * neighbouring order as in the additional fares factory, where they are 21 and 22.
   */
  private final Provider<ChatPresenterImpl> chatPresenterImplProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<LocationReporter> locationReporterProvider;

  private final Provider<OrderService> orderServiceProvider;

  /**
   * The AppResourceProvider is the 35th value, followed by tripAdviceContext and priceScreenState.
   * The additional fares factory's list ends with the same three in the same order.
   */
  private final Provider<AppResourceProvider> resourceProviderProvider;

  private final Provider<TripAdviceContext> tripAdviceContextProvider;

  private final Provider<PriceScreenState> priceScreenStateProvider;

  /**
   * ServiceTypeProvider, OrderInformationRepository, InputTypeProvider and MultiBookingRepository
   * close the list in that order, which makes multiBookingRepository the 41st provider value.
   */
  private final Provider<ServiceTypeProvider> serviceTypeProviderProvider;

  private final Provider<OrderInformationRepository> orderInformationRepositoryProvider;

  private final Provider<InputTypeProvider> inputTypeProviderProvider;
  private final Provider<MultiBookingRepository> multiBookingRepositoryProvider;

  /**
   * Takes the module plus 41 providers, 42 parameters in all, and assigns them without null
   * checks. A null provider only surfaces as a NullPointerException when get() reaches it.
   */
  public DropOffComponentFactory(DropOffScreenInjectorModule module,
      Provider<LocationCache> locationCacheProvider,
      Provider<BookingStateRouter> bookingStateRouterProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<GeofenceValidator> geofenceValidatorProvider,
      Provider<TopUpGateway> topUpGatewayProvider, Provider<DeviceInfo4> deviceInfo4Provider,
      Provider<ConversationViewModel> remoteConfigProvider, Provider<ObjectCache> objectCacheProvider,
      Provider<TransportBookingFetcher> transportBookingFetcherProvider,
      Provider<CourierCancellationApi> courierCancellationApiProvider,
      Provider<DriverSessionRepository> bookingRepository3Provider,
      Provider<BookingErrorMapper> bookingErrorMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ActiveBookingProvider> activeBookingProviderProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<LocalBookingRepository> bookingRepository2Provider,
      Provider<OnBoardingSteps> onBoardingStepsProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<TakeABreakPreferences> takeABreakPreferencesProvider,
      Provider<DriverStatusStore2> driverStatusStoreProvider,
      Provider<DriverStatusController> driverStatusControllerProvider,
      Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<NavigationLocationListener> navigationLocationListenerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DriverSessionState> driverSessionStateProvider,
      Provider<ChatPresenterImpl> chatPresenterImplProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<LocationReporter> locationReporterProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<AppResourceProvider> resourceProviderProvider,
      Provider<TripAdviceContext> tripAdviceContextProvider,
      Provider<PriceScreenState> priceScreenStateProvider,
      Provider<ServiceTypeProvider> serviceTypeProviderProvider,
      Provider<OrderInformationRepository> orderInformationRepositoryProvider,
      Provider<InputTypeProvider> inputTypeProviderProvider, Provider<MultiBookingRepository> multiBookingRepositoryProvider) {
    // The assignments follow the parameter order one to one. A new dependency needs a field, a
    // parameter and an assignment here, a parameter in create, and a slot in both get() and
    // provideDropOffDependencies.
    this.module = module;
    this.locationCacheProvider = locationCacheProvider;
    this.bookingStateRouterProvider = bookingStateRouterProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.geofenceValidatorProvider = geofenceValidatorProvider;
    this.topUpGatewayProvider = topUpGatewayProvider;
    this.deviceInfo4Provider = deviceInfo4Provider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.objectCacheProvider = objectCacheProvider;
    this.transportBookingFetcherProvider = transportBookingFetcherProvider;
    this.courierCancellationApiProvider = courierCancellationApiProvider;
    this.bookingRepository3Provider = bookingRepository3Provider;
    this.bookingErrorMapperProvider = bookingErrorMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.activeBookingProviderProvider = activeBookingProviderProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingRepository2Provider = bookingRepository2Provider;
    this.onBoardingStepsProvider = onBoardingStepsProvider;
    this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.takeABreakPreferencesProvider = takeABreakPreferencesProvider;
    this.driverStatusStoreProvider = driverStatusStoreProvider;
    this.driverStatusControllerProvider = driverStatusControllerProvider;
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.navigationLocationListenerProvider = navigationLocationListenerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.driverSessionStateProvider = driverSessionStateProvider;
    this.chatPresenterImplProvider = chatPresenterImplProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.locationReporterProvider = locationReporterProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.tripAdviceContextProvider = tripAdviceContextProvider;
    this.priceScreenStateProvider = priceScreenStateProvider;
    this.serviceTypeProviderProvider = serviceTypeProviderProvider;
    this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
    this.inputTypeProviderProvider = inputTypeProviderProvider;
    this.multiBookingRepositoryProvider = multiBookingRepositoryProvider;
  }

  @Override
  public DropOffComponent get() {
    // Providers are asked in field order, locationCache first and multiBookingRepository last,
    // because Java evaluates arguments left to right. If any provider throws, the rest are not
    // asked and the module is never called. For example, a failure in the 25th provider,
    // orderDetailRepository, leaves the last 16 unresolved. The class keeps no reference to what
    // it returns, so reuse of a component across calls is up to the providers and the module.
    return provideDropOffDependencies(module, locationCacheProvider.get(), bookingStateRouterProvider.get(), profileRepositoryProvider.get(), networkFactoryProvider.get(), routeRepositoryProvider.get(), geofenceValidatorProvider.get(), topUpGatewayProvider.get(), deviceInfo4Provider.get(), remoteConfigProvider.get(), objectCacheProvider.get(), transportBookingFetcherProvider.get(), courierCancellationApiProvider.get(), bookingRepository3Provider.get(), bookingErrorMapperProvider.get(), errorHandlerProvider.get(), activeBookingProviderProvider.get(), bookingServiceProvider.get(), bookingRepository2Provider.get(), onBoardingStepsProvider.get(), driverAnalyticsTrackerProvider.get(), cacheStoreProvider.get(), takeABreakPreferencesProvider.get(), driverStatusStoreProvider.get(), driverStatusControllerProvider.get(), orderDetailRepositoryProvider.get(), crashReporterProvider.get(), featureTogglesProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), driverSessionStateProvider.get(), chatPresenterImplProvider.get(), chatComponentProvider.get(), locationReporterProvider.get(), orderServiceProvider.get(), resourceProviderProvider.get(), tripAdviceContextProvider.get(), priceScreenStateProvider.get(), serviceTypeProviderProvider.get(), orderInformationRepositoryProvider.get(), inputTypeProviderProvider.get(), multiBookingRepositoryProvider.get());
  }

  /**
   * Static form of the constructor with the same 42-parameter list. It returns a new factory on
   * each call and does no checking of its own.
   */
  public static DropOffComponentFactory create(DropOffScreenInjectorModule module,
      Provider<LocationCache> locationCacheProvider,
      Provider<BookingStateRouter> bookingStateRouterProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<GeofenceValidator> geofenceValidatorProvider,
      Provider<TopUpGateway> topUpGatewayProvider, Provider<DeviceInfo4> deviceInfo4Provider,
      Provider<ConversationViewModel> remoteConfigProvider, Provider<ObjectCache> objectCacheProvider,
      Provider<TransportBookingFetcher> transportBookingFetcherProvider,
      Provider<CourierCancellationApi> courierCancellationApiProvider,
      Provider<DriverSessionRepository> bookingRepository3Provider,
      Provider<BookingErrorMapper> bookingErrorMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ActiveBookingProvider> activeBookingProviderProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<LocalBookingRepository> bookingRepository2Provider,
      Provider<OnBoardingSteps> onBoardingStepsProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<TakeABreakPreferences> takeABreakPreferencesProvider,
      Provider<DriverStatusStore2> driverStatusStoreProvider,
      Provider<DriverStatusController> driverStatusControllerProvider,
      Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<NavigationLocationListener> navigationLocationListenerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DriverSessionState> driverSessionStateProvider,
      Provider<ChatPresenterImpl> chatPresenterImplProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<LocationReporter> locationReporterProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<AppResourceProvider> resourceProviderProvider,
      Provider<TripAdviceContext> tripAdviceContextProvider,
      Provider<PriceScreenState> priceScreenStateProvider,
      Provider<ServiceTypeProvider> serviceTypeProviderProvider,
      Provider<OrderInformationRepository> orderInformationRepositoryProvider,
      Provider<InputTypeProvider> inputTypeProviderProvider, Provider<MultiBookingRepository> multiBookingRepositoryProvider) {
    return new DropOffComponentFactory(module, locationCacheProvider, bookingStateRouterProvider, profileRepositoryProvider, networkFactoryProvider, routeRepositoryProvider, geofenceValidatorProvider, topUpGatewayProvider, deviceInfo4Provider, remoteConfigProvider, objectCacheProvider, transportBookingFetcherProvider, courierCancellationApiProvider, bookingRepository3Provider, bookingErrorMapperProvider, errorHandlerProvider, activeBookingProviderProvider, bookingServiceProvider, bookingRepository2Provider, onBoardingStepsProvider, driverAnalyticsTrackerProvider, cacheStoreProvider, takeABreakPreferencesProvider, driverStatusStoreProvider, driverStatusControllerProvider, orderDetailRepositoryProvider, crashReporterProvider, featureTogglesProvider, navigationLocationListenerProvider, navigationControllerProvider, driverSessionStateProvider, chatPresenterImplProvider, chatComponentProvider, locationReporterProvider, orderServiceProvider, resourceProviderProvider, tripAdviceContextProvider, priceScreenStateProvider, serviceTypeProviderProvider, orderInformationRepositoryProvider, inputTypeProviderProvider, multiBookingRepositoryProvider);
  }

  /**
   * Callable without a factory instance when the values are already resolved. It forwards all 41
   * values to the module unchanged and in the same order, so the module's parameter list must
   * match this one slot for slot.
   */
  public static DropOffComponent provideDropOffDependencies(DropOffScreenInjectorModule module,
      LocationCache locationCache, BookingStateRouter bookingStateRouter,
      ProfileRepository profileRepository, NetworkFactory networkFactory,
      RouteRepository routeRepository, GeofenceValidator geofenceValidator,
      TopUpGateway topUpGateway, DeviceInfo4 deviceInfo4, ConversationViewModel remoteConfig,
      ObjectCache objectCache, TransportBookingFetcher transportBookingFetcher,
      CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3,
      BookingErrorMapper bookingErrorMapper, ErrorHandler errorHandler,
      ActiveBookingProvider activeBookingProvider, BookingService bookingService,
      LocalBookingRepository bookingRepository2, OnBoardingSteps onBoardingSteps,
      DriverAnalyticsTracker driverAnalyticsTracker, CacheStore cacheStore,
      TakeABreakPreferences takeABreakPreferences, DriverStatusStore2 driverStatusStore,
      DriverStatusController driverStatusController, LocalOrderDetailRepository orderDetailRepository,
      CrashReporter crashReporter, FeatureToggles featureToggles,
      NavigationLocationListener navigationLocationListener,
      NavigationController navigationController, DriverSessionState driverSessionState,
      ChatPresenterImpl chatPresenterImpl, ChatComponent chatComponent,
      LocationReporter locationReporter, OrderService orderService,
      AppResourceProvider resourceProvider, TripAdviceContext tripAdviceContext,
      PriceScreenState priceScreenState, ServiceTypeProvider serviceTypeProvider,
      OrderInformationRepository orderInformationRepository, InputTypeProvider inputTypeProvider, MultiBookingRepository multiBookingRepository) {
    // checkNotNull hands back the component when it is non-null. A null from the module raises
    // NullPointerException with this message, so get() either returns a component or throws.
    return Preconditions.checkNotNull(module.provideDropOffDependencies(locationCache, bookingStateRouter, profileRepository, networkFactory, routeRepository, geofenceValidator, topUpGateway, deviceInfo4, remoteConfig, objectCache, transportBookingFetcher, courierCancellationApi, bookingRepository3, bookingErrorMapper, errorHandler, activeBookingProvider, bookingService, bookingRepository2, onBoardingSteps, driverAnalyticsTracker, cacheStore, takeABreakPreferences, driverStatusStore, driverStatusController, orderDetailRepository, crashReporter, featureToggles, navigationLocationListener, navigationController, driverSessionState, chatPresenterImpl, chatComponent, locationReporter, orderService, resourceProvider, tripAdviceContext, priceScreenState, serviceTypeProvider, orderInformationRepository, inputTypeProvider, multiBookingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

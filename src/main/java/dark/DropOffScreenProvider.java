/*
 * Builds a DropOffScreen for dependency injection from a DropOffScreenInjectorModule and one
 * Provider per dependency. Each get call pulls a value from all 42 providers in a fixed order and
 * passes them to provideDropOffScreen. That method forwards them to the module's
 * provideSendReturnDependencies and rejects a null result. The constructor, newInstance, get,
 * provideDropOffScreen and the module call all list the dependencies in the same order, so adding,
 * removing or moving one means changing all five together. Beyond these final references the class
 * keeps no state.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DropOffScreenProvider implements Factory {
  /**
   * Module that creates the screen; it is not called until get or provideDropOffScreen runs.
   */
  private final DropOffScreenInjectorModule module;

  /**
   * Its value is the first module argument. Like every provider here, it is read afresh on each
   * get rather than once at construction.
   */
  private final Provider<LocationCache> locationCacheProvider;

  /**
   * Second module argument.
   */
  private final Provider<BookingStateRouter> bookingStateRouterProvider;

  /**
   * Third module argument.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Fourth module argument.
   */
  private final Provider<NetworkFactory> networkFactoryProvider;

  /**
   * Fifth module argument.
   */
  private final Provider<RouteRepository> routeRepositoryProvider;

  /**
   * Sixth module argument.
   */
  private final Provider<GeofenceValidator> geofenceValidatorProvider;

  /**
   * Seventh module argument.
   */
  private final Provider<TopUpGateway> topUpGatewayProvider;

  /**
   * Eighth module argument, typed DeviceInfo4 and passed as deviceInfo.
   */
  private final Provider<DeviceInfo4> deviceInfoProvider;

  /**
   * Ninth module argument.
   */
  private final Provider<ConversationViewModel> conversationViewModelProvider;

  /**
   * Tenth module argument.
   */
  private final Provider<ObjectCache> objectCacheProvider;

  /**
   * Eleventh module argument.
   */
  private final Provider<TransportBookingFetcher> transportBookingFetcherProvider;

  /**
   * Twelfth module argument, just before the DriverSessionRepository value at position thirteen.
   */
  private final Provider<CourierCancellationApi> courierCancellationApiProvider;

  /**
   * Supplies DriverSessionRepository. bookingRepository2Provider below supplies a different type,
   * LocalBookingRepository.
   */
  private final Provider<DriverSessionRepository> bookingRepositoryProvider;

  /**
   * Fourteenth module argument.
   */
  private final Provider<BookingErrorMapper> bookingErrorMapperProvider;

  /**
   * Fifteenth module argument.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Sixteenth module argument, passed as activeBooking; the field holds a Provider of
   * ActiveBookingProvider, not an ActiveBookingProvider itself.
   */
  private final Provider<ActiveBookingProvider> activeBookingProvider;

  /**
   * Seventeenth module argument.
   */
  private final Provider<BookingService> bookingServiceProvider;

  /**
   * Eighteenth module argument, five places after bookingRepositoryProvider's value; swapping the
   * two would not compile because their types differ.
   */
  private final Provider<LocalBookingRepository> bookingRepository2Provider;

  /**
   * Nineteenth module argument.
   */
  private final Provider<OnBoardingSteps> onBoardingStepsProvider;

  /**
   * Twentieth module argument, passed as analyticsTracker.
   */
  private final Provider<DriverAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Twenty-first module argument.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  /**
   * Twenty-second module argument.
   */
  private final Provider<TakeABreakPreferences> takeABreakPreferencesProvider;

  /**
   * Twenty-third module argument, typed DriverStatusStore2 and passed as driverStatusStore.
   */
  private final Provider<DriverStatusStore2> driverStatusStoreProvider;

  /**
   * Twenty-fourth module argument.
   */
  private final Provider<DriverStatusController> driverStatusControllerProvider;

  /**
   * Twenty-fifth module argument, passed as orderDetailRepository.
   */
  private final Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;

  /**
   * Twenty-sixth module argument.
   */
  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Twenty-seventh module argument.
   */
  private final Provider<FeatureToggles> featureTogglesProvider;

  /**
   * Twenty-eighth module argument.
   */
  private final Provider<NavigationLocationListener> navigationLocationListenerProvider;

  /**
   * Twenty-ninth module argument.
   */
  private final Provider<NavigationController> navigationControllerProvider;

  /**
   * Thirtieth module argument.
   */
  private final Provider<DriverSessionState> driverSessionStateProvider;

  /**
   * Thirty-first module argument, passed as chatPresenterImpl.
   */
  private final Provider<ChatPresenterImpl> chatPresenterProvider;

  /**
   * Thirty-second module argument.
   */
  private final Provider<ChatComponent> chatComponentProvider;

  /**
   * Thirty-third module argument.
   */
  private final Provider<LocationReporter> locationReporterProvider;

  /**
   * Thirty-fourth module argument.
   */
  private final Provider<RootNavigator> rootNavigatorProvider;

  /**
   * Thirty-fifth module argument.
   */
  private final Provider<OrderService> orderServiceProvider;

  /**
   * Thirty-sixth module argument; the field name ends in 2Provider while the matching parameter is
   * called resourceProvider.
   */
  private final Provider<AppResourceProvider> resourceProvider2Provider;

  /**
   * Thirty-seventh module argument.
   */
  private final Provider<TripAdviceContext> tripAdviceContextProvider;

  /**
   * Thirty-eighth module argument.
   */
  private final Provider<PriceScreenState> priceScreenStateProvider;

  /**
   * Thirty-ninth module argument. In the constructor the name serviceTypeProvider stands for this
   * Provider, while in provideDropOffScreen the same name stands for the ServiceTypeProvider it
   * supplies.
   */
  private final Provider<ServiceTypeProvider> serviceTypeProvider;

  /**
   * Fortieth module argument.
   */
  private final Provider<OrderInformationRepository> orderInformationRepositoryProvider;

  /**
   * Forty-first module argument, with the same naming overlap as serviceTypeProvider.
   */
  private final Provider<InputTypeProvider> inputTypeProvider;
  /**
   * Forty-second and last module argument in every list.
   */
  private final Provider<MultiBookingRepository> multiBookingRepositoryProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until get runs; the
   * parameter order matches newInstance.
   */
  public DropOffScreenProvider(DropOffScreenInjectorModule module,
      Provider<LocationCache> locationCacheProvider,
      Provider<BookingStateRouter> bookingStateRouterProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<GeofenceValidator> geofenceValidatorProvider,
      Provider<TopUpGateway> topUpGatewayProvider, Provider<DeviceInfo4> deviceInfoProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<ObjectCache> objectCacheProvider,
      Provider<TransportBookingFetcher> transportBookingFetcherProvider,
      Provider<CourierCancellationApi> courierCancellationApiProvider,
      Provider<DriverSessionRepository> bookingRepositoryProvider,
      Provider<BookingErrorMapper> bookingErrorMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ActiveBookingProvider> activeBookingProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<LocalBookingRepository> bookingRepository2Provider,
      Provider<OnBoardingSteps> onBoardingStepsProvider,
      Provider<DriverAnalyticsTracker> analyticsTrackerProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<TakeABreakPreferences> takeABreakPreferencesProvider,
      Provider<DriverStatusStore2> driverStatusStoreProvider,
      Provider<DriverStatusController> driverStatusControllerProvider,
      Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<FeatureToggles> featureTogglesProvider,
      Provider<NavigationLocationListener> navigationLocationListenerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DriverSessionState> driverSessionStateProvider,
      Provider<ChatPresenterImpl> chatPresenterProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<LocationReporter> locationReporterProvider,
      Provider<RootNavigator> rootNavigatorProvider, Provider<OrderService> orderServiceProvider,
      Provider<AppResourceProvider> resourceProvider2Provider,
      Provider<TripAdviceContext> tripAdviceContextProvider,
      Provider<PriceScreenState> priceScreenStateProvider,
      Provider<ServiceTypeProvider> serviceTypeProvider,
      Provider<OrderInformationRepository> orderInformationRepositoryProvider,
      Provider<InputTypeProvider> inputTypeProvider, Provider<MultiBookingRepository> multiBookingRepositoryProvider) {
    this.module = module;
    this.locationCacheProvider = locationCacheProvider;
    this.bookingStateRouterProvider = bookingStateRouterProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.geofenceValidatorProvider = geofenceValidatorProvider;
    this.topUpGatewayProvider = topUpGatewayProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.objectCacheProvider = objectCacheProvider;
    this.transportBookingFetcherProvider = transportBookingFetcherProvider;
    this.courierCancellationApiProvider = courierCancellationApiProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.bookingErrorMapperProvider = bookingErrorMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.activeBookingProvider = activeBookingProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingRepository2Provider = bookingRepository2Provider;
    this.onBoardingStepsProvider = onBoardingStepsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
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
    this.chatPresenterProvider = chatPresenterProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.locationReporterProvider = locationReporterProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.resourceProvider2Provider = resourceProvider2Provider;
    this.tripAdviceContextProvider = tripAdviceContextProvider;
    this.priceScreenStateProvider = priceScreenStateProvider;
    this.serviceTypeProvider = serviceTypeProvider;
    this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
    this.inputTypeProvider = inputTypeProvider;
    this.multiBookingRepositoryProvider = multiBookingRepositoryProvider;
  }

  @Override
  public DropOffScreen get() {
    // Calls get on all 42 providers, left to right in module argument order. Whether each call
    // yields a fresh instance depends on how that provider is scoped, and a provider that throws
    // aborts the whole build.
    return provideDropOffScreen(module, locationCacheProvider.get(), bookingStateRouterProvider.get(), profileRepositoryProvider.get(), networkFactoryProvider.get(), routeRepositoryProvider.get(), geofenceValidatorProvider.get(), topUpGatewayProvider.get(), deviceInfoProvider.get(), conversationViewModelProvider.get(), objectCacheProvider.get(), transportBookingFetcherProvider.get(), courierCancellationApiProvider.get(), bookingRepositoryProvider.get(), bookingErrorMapperProvider.get(), errorHandlerProvider.get(), activeBookingProvider.get(), bookingServiceProvider.get(), bookingRepository2Provider.get(), onBoardingStepsProvider.get(), analyticsTrackerProvider.get(), cacheStoreProvider.get(), takeABreakPreferencesProvider.get(), driverStatusStoreProvider.get(), driverStatusControllerProvider.get(), orderDetailRepositoryProvider.get(), crashReporterProvider.get(), featureTogglesProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), driverSessionStateProvider.get(), chatPresenterProvider.get(), chatComponentProvider.get(), locationReporterProvider.get(), rootNavigatorProvider.get(), orderServiceProvider.get(), resourceProvider2Provider.get(), tripAdviceContextProvider.get(), priceScreenStateProvider.get(), serviceTypeProvider.get(), orderInformationRepositoryProvider.get(), inputTypeProvider.get(), multiBookingRepositoryProvider.get());
  }

  /**
   * Static factory equivalent to the constructor; it forwards all 43 arguments unchanged and in
   * the same order.
   */
  public static DropOffScreenProvider newInstance(DropOffScreenInjectorModule module,
      Provider<LocationCache> locationCacheProvider,
      Provider<BookingStateRouter> bookingStateRouterProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<GeofenceValidator> geofenceValidatorProvider,
      Provider<TopUpGateway> topUpGatewayProvider, Provider<DeviceInfo4> deviceInfoProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<ObjectCache> objectCacheProvider,
      Provider<TransportBookingFetcher> transportBookingFetcherProvider,
      Provider<CourierCancellationApi> courierCancellationApiProvider,
      Provider<DriverSessionRepository> bookingRepositoryProvider,
      Provider<BookingErrorMapper> bookingErrorMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ActiveBookingProvider> activeBookingProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<LocalBookingRepository> bookingRepository2Provider,
      Provider<OnBoardingSteps> onBoardingStepsProvider,
      Provider<DriverAnalyticsTracker> analyticsTrackerProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<TakeABreakPreferences> takeABreakPreferencesProvider,
      Provider<DriverStatusStore2> driverStatusStoreProvider,
      Provider<DriverStatusController> driverStatusControllerProvider,
      Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<FeatureToggles> featureTogglesProvider,
      Provider<NavigationLocationListener> navigationLocationListenerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DriverSessionState> driverSessionStateProvider,
      Provider<ChatPresenterImpl> chatPresenterProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<LocationReporter> locationReporterProvider,
      Provider<RootNavigator> rootNavigatorProvider, Provider<OrderService> orderServiceProvider,
      Provider<AppResourceProvider> resourceProvider2Provider,
      Provider<TripAdviceContext> tripAdviceContextProvider,
      Provider<PriceScreenState> priceScreenStateProvider,
      Provider<ServiceTypeProvider> serviceTypeProvider,
      Provider<OrderInformationRepository> orderInformationRepositoryProvider,
      Provider<InputTypeProvider> inputTypeProvider, Provider<MultiBookingRepository> multiBookingRepositoryProvider) {
    return new DropOffScreenProvider(module, locationCacheProvider, bookingStateRouterProvider, profileRepositoryProvider, networkFactoryProvider, routeRepositoryProvider, geofenceValidatorProvider, topUpGatewayProvider, deviceInfoProvider, conversationViewModelProvider, objectCacheProvider, transportBookingFetcherProvider, courierCancellationApiProvider, bookingRepositoryProvider, bookingErrorMapperProvider, errorHandlerProvider, activeBookingProvider, bookingServiceProvider, bookingRepository2Provider, onBoardingStepsProvider, analyticsTrackerProvider, cacheStoreProvider, takeABreakPreferencesProvider, driverStatusStoreProvider, driverStatusControllerProvider, orderDetailRepositoryProvider, crashReporterProvider, featureTogglesProvider, navigationLocationListenerProvider, navigationControllerProvider, driverSessionStateProvider, chatPresenterProvider, chatComponentProvider, locationReporterProvider, rootNavigatorProvider, orderServiceProvider, resourceProvider2Provider, tripAdviceContextProvider, priceScreenStateProvider, serviceTypeProvider, orderInformationRepositoryProvider, inputTypeProvider, multiBookingRepositoryProvider);
  }

  /**
   * Builds the screen from ready instances without touching any provider, for callers that already
   * hold every dependency.
   */
  public static DropOffScreen provideDropOffScreen(DropOffScreenInjectorModule instance,
      LocationCache locationCache, BookingStateRouter bookingStateRouter,
      ProfileRepository profileRepository, NetworkFactory networkFactory,
      RouteRepository routeRepository, GeofenceValidator geofenceValidator,
      TopUpGateway topUpGateway, DeviceInfo4 deviceInfo,
      ConversationViewModel conversationViewModel, ObjectCache objectCache,
      TransportBookingFetcher transportBookingFetcher,
      CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository,
      BookingErrorMapper bookingErrorMapper, ErrorHandler errorHandler,
      ActiveBookingProvider activeBooking, BookingService bookingService,
      LocalBookingRepository bookingRepository2, OnBoardingSteps onBoardingSteps,
      DriverAnalyticsTracker analyticsTracker, CacheStore cacheStore,
      TakeABreakPreferences takeABreakPreferences, DriverStatusStore2 driverStatusStore,
      DriverStatusController driverStatusController,
      LocalOrderDetailRepository orderDetailRepository, CrashReporter crashReporter,
      FeatureToggles featureToggles, NavigationLocationListener navigationLocationListener,
      NavigationController navigationController, DriverSessionState driverSessionState,
      ChatPresenterImpl chatPresenterImpl, ChatComponent chatComponent,
      LocationReporter locationReporter, RootNavigator rootNavigator, OrderService orderService,
      AppResourceProvider resourceProvider, TripAdviceContext tripAdviceContext,
      PriceScreenState priceScreenState, ServiceTypeProvider serviceTypeProvider,
      OrderInformationRepository orderInformationRepository, InputTypeProvider inputTypeProvider, MultiBookingRepository multiBookingRepository) {
    // Passes the 42 dependencies to provideSendReturnDependencies in parameter order. A null
    // screen throws NullPointerException with this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideSendReturnDependencies(locationCache, bookingStateRouter, profileRepository, networkFactory, routeRepository, geofenceValidator, topUpGateway, deviceInfo, conversationViewModel, objectCache, transportBookingFetcher, courierCancellationApi, bookingRepository, bookingErrorMapper, errorHandler, activeBooking, bookingService, bookingRepository2, onBoardingSteps, analyticsTracker, cacheStore, takeABreakPreferences, driverStatusStore, driverStatusController, orderDetailRepository, crashReporter, featureToggles, navigationLocationListener, navigationController, driverSessionState, chatPresenterImpl, chatComponent, locationReporter, rootNavigator, orderService, resourceProvider, tripAdviceContext, priceScreenState, serviceTypeProvider, orderInformationRepository, inputTypeProvider, multiBookingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

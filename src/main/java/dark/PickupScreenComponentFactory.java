/*
 * Assembles the FoodPickupDependencies object for the pickup screen through Dagger-style
 * providers. create or the constructor only stores the module and thirty-seven providers, and
 * nothing is resolved until get() or provideComponent() runs. provideComponent then resolves every
 * provider once and forwards the values in a fixed positional order to the static
 * provideFoodPickupDependencies. That method calls the module's createFoodPickupFlow and rejects a
 * null result. Because the chain is positional, the field order, the constructor and create
 * parameters and the module method's parameters have to stay aligned.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PickupScreenComponentFactory implements Factory {
  /**
   * Module whose createFoodPickupFlow builds the result; it is the only state here that is not a
   * provider.
   */
  private final PickupScreenInjectorModule module;
  /**
   * Supplies the ErrorHandler that ends up as the driverSession argument of createFoodPickupFlow.
   */
  private final Provider<ErrorHandler> driverSessionProvider;
  private final Provider<LocationProvider> locationProvider;
  private final Provider<LocalBookingRepository> bookingRepository2Provider;
  private final Provider<ActiveBookingSource> multiActiveBookingsStoreProvider;
  private final Provider<DriverState> driverStateProvider;
  /**
   * Supplies an ErrorHandler4, passed on as bookingListSource.
   */
  private final Provider<ErrorHandler4> bookingListSourceProvider;
  /**
   * Supplies an InputTypeProvider, passed on as bookingGuard.
   */
  private final Provider<InputTypeProvider> bookingGuardProvider;
  /**
   * Supplies a BookingStateRouter, passed on as pickupConfig.
   */
  private final Provider<BookingStateRouter> pickupConfigProvider;
  /**
   * Supplies a RouteRepository, passed on as fareCalculator.
   */
  private final Provider<RouteRepository> fareCalculatorProvider;
  private final Provider<GeofenceValidator> geofenceValidatorProvider;
  private final Provider<ChatController> chatControllerProvider;
  private final Provider<DriverProfile> driverProfileProvider;
  /**
   * FirebaseRemoteConfig comes through a provider like the rest, so it is obtained when
   * provideComponent runs, not when the factory is built.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
  /**
   * Supplies a CourierCancellationApi, passed on as connectionChecker.
   */
  private final Provider<CourierCancellationApi> connectionCheckerProvider;
  private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;
  private final Provider<BookingNavigator> bookingNavigatorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  /**
   * Supplies a BookingErrorMapper, passed on as pickupDataSource.
   */
  private final Provider<BookingErrorMapper> pickupDataSourceProvider;
  /**
   * Distinct from driverSessionProvider, which holds an ErrorHandler; this one supplies the
   * DriverSessionState.
   */
  private final Provider<DriverSessionState> driverSessionStateProvider;
  /**
   * Supplies a TripAdviceContext, passed on as imageRepository.
   */
  private final Provider<TripAdviceContext> imageRepositoryProvider;
  private final Provider<FeatureToggles> featureTogglesProvider;
  /**
   * Supplies a NetworkFactory, passed on as networkClient3.
   */
  private final Provider<NetworkFactory> networkClient3Provider;
  /**
   * Supplies a ServiceTypeProvider, passed on as cartMapper.
   */
  private final Provider<ServiceTypeProvider> cartMapperProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<CouponHelper> couponHelperProvider;
  private final Provider<ErrorMapper> errorMapperProvider;
  private final Provider<PermissionChecker> pickupPermissionsProvider;
  private final Provider<ConfigProvider> configProviderProvider;
  /**
   * Supplies a TelemetrySink, passed on as ratingHelper.
   */
  private final Provider<TelemetrySink> ratingHelperProvider;
  private final Provider<ContactHelper> contactHelperProvider;
  private final Provider<ConfigProvider2> configProvider2Provider;
  /**
   * Supplies an OrderInformationRepository, passed on as screenState.
   */
  private final Provider<OrderInformationRepository> screenStateProvider;
  /**
   * Supplies a PriceScreenState, passed on as bridge.
   */
  private final Provider<PriceScreenState> bridgeProvider;
  /**
   * Supplies an ActiveBookingProvider, passed on as activeBookingUseCase.
   */
  private final Provider<ActiveBookingProvider> activeBookingUseCaseProvider;
  /**
   * Supplies a GopayCustomerStore, passed on as configSource.
   */
  private final Provider<GopayCustomerStore> configSourceProvider;
  private final Provider<DialogHelper> dialogHelperProvider;
  /**
   * Last in every parameter list, so it is also the last provider resolved in provideComponent.
   */
  private final Provider<PickupPointStateProvider> pickupPointStateProvider;

  /**
   * Only stores references, and no provider's get() is called here, so building the factory
   * creates no dependency. Nothing is null-checked either, so a null provider shows up only later
   * as a NullPointerException inside provideComponent.
   */
  public PickupScreenComponentFactory(PickupScreenInjectorModule module,
      Provider<ErrorHandler> driverSessionProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocalBookingRepository> bookingRepository2Provider,
      Provider<ActiveBookingSource> multiActiveBookingsStoreProvider,
      Provider<DriverState> driverStateProvider,
      Provider<ErrorHandler4> bookingListSourceProvider,
      Provider<InputTypeProvider> bookingGuardProvider,
      Provider<BookingStateRouter> pickupConfigProvider,
      Provider<RouteRepository> fareCalculatorProvider,
      Provider<GeofenceValidator> geofenceValidatorProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<DriverProfile> driverProfileProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<CourierCancellationApi> connectionCheckerProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<BookingNavigator> bookingNavigatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BookingErrorMapper> pickupDataSourceProvider,
      Provider<DriverSessionState> driverSessionStateProvider,
      Provider<TripAdviceContext> imageRepositoryProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<NetworkFactory> networkClient3Provider, Provider<ServiceTypeProvider> cartMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CouponHelper> couponHelperProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<PermissionChecker> pickupPermissionsProvider,
      Provider<ConfigProvider> configProviderProvider,
      Provider<TelemetrySink> ratingHelperProvider,
      Provider<ContactHelper> contactHelperProvider,
      Provider<ConfigProvider2> configProvider2Provider,
      Provider<OrderInformationRepository> screenStateProvider, Provider<PriceScreenState> bridgeProvider,
      Provider<ActiveBookingProvider> activeBookingUseCaseProvider,
      Provider<GopayCustomerStore> configSourceProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<PickupPointStateProvider> pickupPointStateProvider) {
    this.module = module;
    this.driverSessionProvider = driverSessionProvider;
    this.locationProvider = locationProvider;
    this.bookingRepository2Provider = bookingRepository2Provider;
    this.multiActiveBookingsStoreProvider = multiActiveBookingsStoreProvider;
    this.driverStateProvider = driverStateProvider;
    this.bookingListSourceProvider = bookingListSourceProvider;
    this.bookingGuardProvider = bookingGuardProvider;
    this.pickupConfigProvider = pickupConfigProvider;
    this.fareCalculatorProvider = fareCalculatorProvider;
    this.geofenceValidatorProvider = geofenceValidatorProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.driverProfileProvider = driverProfileProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
    this.bookingNavigatorProvider = bookingNavigatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.pickupDataSourceProvider = pickupDataSourceProvider;
    this.driverSessionStateProvider = driverSessionStateProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.networkClient3Provider = networkClient3Provider;
    this.cartMapperProvider = cartMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.couponHelperProvider = couponHelperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.pickupPermissionsProvider = pickupPermissionsProvider;
    this.configProviderProvider = configProviderProvider;
    this.ratingHelperProvider = ratingHelperProvider;
    this.contactHelperProvider = contactHelperProvider;
    this.configProvider2Provider = configProvider2Provider;
    this.screenStateProvider = screenStateProvider;
    this.bridgeProvider = bridgeProvider;
    this.activeBookingUseCaseProvider = activeBookingUseCaseProvider;
    this.configSourceProvider = configSourceProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.pickupPointStateProvider = pickupPointStateProvider;
  }

  @Override
  public Object get() {
    // Untyped entry point required by Factory, so callers receive the FoodPickupDependencies as an
    // Object and must cast it. Each call runs the full resolution again, because this class keeps
    // no result between calls.
    return provideComponent();
  }

  public FoodPickupDependencies provideComponent() {
    // Resolves all thirty-seven providers on every call. Java evaluates the arguments left to
    // right, so get() runs in field order from driverSessionProvider through
    // pickupPointStateProvider. For example, if the fifth provider throws, the remaining
    // thirty-two are never called and no result is built.
    return provideFoodPickupDependencies(module, driverSessionProvider.get(), locationProvider.get(), bookingRepository2Provider.get(), multiActiveBookingsStoreProvider.get(), driverStateProvider.get(), bookingListSourceProvider.get(), bookingGuardProvider.get(), pickupConfigProvider.get(), fareCalculatorProvider.get(), geofenceValidatorProvider.get(), chatControllerProvider.get(), driverProfileProvider.get(), remoteConfigProvider.get(), connectionCheckerProvider.get(), driverProfileRepositoryProvider.get(), bookingNavigatorProvider.get(), analyticsTrackerProvider.get(), pickupDataSourceProvider.get(), driverSessionStateProvider.get(), imageRepositoryProvider.get(), featureTogglesProvider.get(), networkClient3Provider.get(), cartMapperProvider.get(), resourceProviderProvider.get(), couponHelperProvider.get(), errorMapperProvider.get(), pickupPermissionsProvider.get(), configProviderProvider.get(), ratingHelperProvider.get(), contactHelperProvider.get(), configProvider2Provider.get(), screenStateProvider.get(), bridgeProvider.get(), activeBookingUseCaseProvider.get(), configSourceProvider.get(), dialogHelperProvider.get(), pickupPointStateProvider.get());
  }

  /**
   * Static construction entry that mirrors the constructor's parameters one for one and adds no
   * checks or caching.
   */
  public static PickupScreenComponentFactory create(PickupScreenInjectorModule module,
      Provider<ErrorHandler> driverSessionProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocalBookingRepository> bookingRepository2Provider,
      Provider<ActiveBookingSource> multiActiveBookingsStoreProvider,
      Provider<DriverState> driverStateProvider,
      Provider<ErrorHandler4> bookingListSourceProvider,
      Provider<InputTypeProvider> bookingGuardProvider,
      Provider<BookingStateRouter> pickupConfigProvider,
      Provider<RouteRepository> fareCalculatorProvider,
      Provider<GeofenceValidator> geofenceValidatorProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<DriverProfile> driverProfileProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<CourierCancellationApi> connectionCheckerProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<BookingNavigator> bookingNavigatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BookingErrorMapper> pickupDataSourceProvider,
      Provider<DriverSessionState> driverSessionStateProvider,
      Provider<TripAdviceContext> imageRepositoryProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<NetworkFactory> networkClient3Provider, Provider<ServiceTypeProvider> cartMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CouponHelper> couponHelperProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<PermissionChecker> pickupPermissionsProvider,
      Provider<ConfigProvider> configProviderProvider,
      Provider<TelemetrySink> ratingHelperProvider,
      Provider<ContactHelper> contactHelperProvider,
      Provider<ConfigProvider2> configProvider2Provider,
      Provider<OrderInformationRepository> screenStateProvider, Provider<PriceScreenState> bridgeProvider,
      Provider<ActiveBookingProvider> activeBookingUseCaseProvider,
      Provider<GopayCustomerStore> configSourceProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<PickupPointStateProvider> pickupPointStateProvider) {
    // Every provider has a distinct type argument, and Provider types are invariant, so a
    // mismatched order here fails to compile rather than miswiring.
    return new PickupScreenComponentFactory(module, driverSessionProvider, locationProvider, bookingRepository2Provider, multiActiveBookingsStoreProvider, driverStateProvider, bookingListSourceProvider, bookingGuardProvider, pickupConfigProvider, fareCalculatorProvider, geofenceValidatorProvider, chatControllerProvider, driverProfileProvider, remoteConfigProvider, connectionCheckerProvider, driverProfileRepositoryProvider, bookingNavigatorProvider, analyticsTrackerProvider, pickupDataSourceProvider, driverSessionStateProvider, imageRepositoryProvider, featureTogglesProvider, networkClient3Provider, cartMapperProvider, resourceProviderProvider, couponHelperProvider, errorMapperProvider, pickupPermissionsProvider, configProviderProvider, ratingHelperProvider, contactHelperProvider, configProvider2Provider, screenStateProvider, bridgeProvider, activeBookingUseCaseProvider, configSourceProvider, dialogHelperProvider, pickupPointStateProvider);
  }

  /**
   * Static, so a caller that already holds resolved instances can build the dependencies directly
   * and skip the providers. The values reach createFoodPickupFlow by position, in the same order
   * as the parameters here.
   */
  public static FoodPickupDependencies provideFoodPickupDependencies(
      PickupScreenInjectorModule instance, ErrorHandler driverSession,
      LocationProvider locationProvider, LocalBookingRepository bookingRepository2,
      ActiveBookingSource multiActiveBookingsStore, DriverState driverState,
      ErrorHandler4 bookingListSource, InputTypeProvider bookingGuard, BookingStateRouter pickupConfig,
      RouteRepository fareCalculator, GeofenceValidator geofenceValidator,
      ChatController chatController, DriverProfile driverProfile, FirebaseRemoteConfig remoteConfig,
      CourierCancellationApi connectionChecker, DriverProfileRepository driverProfileRepository,
      BookingNavigator bookingNavigator, AnalyticsTracker analyticsTracker,
      BookingErrorMapper pickupDataSource, DriverSessionState driverSessionState,
      TripAdviceContext imageRepository, FeatureToggles featureToggles,
      NetworkFactory networkClient3, ServiceTypeProvider cartMapper, ResourceProvider resourceProvider,
      CouponHelper couponHelper, ErrorMapper errorMapper, PermissionChecker pickupPermissions,
      ConfigProvider configProvider, TelemetrySink ratingHelper, ContactHelper contactHelper,
      ConfigProvider2 configProvider2, OrderInformationRepository screenState, PriceScreenState bridge,
      ActiveBookingProvider activeBookingUseCase, GopayCustomerStore configSource,
      DialogHelper dialogHelper, PickupPointStateProvider pickupPointStateProvider) {
    // Dagger's checkNotNull throws NullPointerException with this message if createFoodPickupFlow
    // returns null, so callers only ever get a non-null FoodPickupDependencies.
    return Preconditions.checkNotNull(instance.createFoodPickupFlow(driverSession, locationProvider, bookingRepository2, multiActiveBookingsStore, driverState, bookingListSource, bookingGuard, pickupConfig, fareCalculator, geofenceValidator, chatController, driverProfile, remoteConfig, connectionChecker, driverProfileRepository, bookingNavigator, analyticsTracker, pickupDataSource, driverSessionState, imageRepository, featureToggles, networkClient3, cartMapper, resourceProvider, couponHelper, errorMapper, pickupPermissions, configProvider, ratingHelper, contactHelper, configProvider2, screenState, bridge, activeBookingUseCase, configSource, dialogHelper, pickupPointStateProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

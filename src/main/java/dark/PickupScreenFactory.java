/*
 * Builds the pickup-screen object, typed LegEndpointProvider, by asking a stored
 * PickupScreenInjectorModule's createPickupScreenInjector method to assemble it from thirty-four
 * dependencies. The constructor and the static create method only store the module and one
 * DependencyProvider per dependency. provide resolves them all by calling get on each in
 * declaration order and passes the results to the static providePickupScreen. That static method
 * forwards them by position to the module and turns a null result into a NullPointerException.
 * get, required by Dagger's Factory, simply delegates to provide, so every lookup is repeated on
 * every call.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unlike the photo receipt upload factory in this package, which wraps javax.inject.Provider, this
 * class reads its dependencies through DependencyProvider and relies only on that type's get
 * method.
 */
public final class PickupScreenFactory implements Factory {
  /**
   * Every build uses the same module object for its createPickupScreenInjector call, so any state
   * the module keeps carries across the injectors this factory produces.
   */
  private final PickupScreenInjectorModule pickupScreenModule;

  /**
   * The first dependency resolved in provide. If its get throws, the build stops before any other
   * provider is queried.
   */
  private final DependencyProvider<DriverSession> driverSessionProvider;

  private final DependencyProvider<LocationProvider> locationProvider;

  private final DependencyProvider<ActiveBookingProvider> activeBookingUseCaseProvider;

  private final DependencyProvider<LocalBookingRepository> bookingRepositoryProvider;

  private final DependencyProvider<DriverState> driverStateProvider;

  /**
   * DriverProfile and DriverProfileRepository are resolved by separate get calls, the profile
   * sixth and the repository fifteenth, and both are passed to the module.
   */
  private final DependencyProvider<DriverProfile> driverProfileProvider;

  private final DependencyProvider<NetworkFactory> networkClientProvider;

  private final DependencyProvider<BookingStateRouter> pickupConfigProvider;

  /**
   * Holds a RouteRepository provider, whose instance becomes the ninth argument after the module,
   * in the parameter named fareCalculator.
   */
  private final DependencyProvider<RouteRepository> fareCalculatorProvider;

  private final DependencyProvider<ConfigProvider2> configProvider2Provider;

  private final DependencyProvider<ChatController> chatControllerProvider;

  private final DependencyProvider<GopayCustomerStore> configSourceProvider;

  /**
   * FirebaseRemoteConfig is resolved thirteenth, after configSource and before connectionChecker,
   * and is handed to the module as remoteConfig.
   */
  private final DependencyProvider<FirebaseRemoteConfig> remoteConfigProvider;

  private final DependencyProvider<CourierCancellationApi> connectionCheckerProvider;

  private final DependencyProvider<DriverProfileRepository> driverProfileRepositoryProvider;

  private final DependencyProvider<BookingNavigator> bookingNavigatorProvider;

  private final DependencyProvider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * A BookingErrorMapper provider, passed eighteenth and separately from the ErrorMapper that
   * errorMapperProvider resolves twenty-sixth.
   */
  private final DependencyProvider<BookingErrorMapper> pickupDataSourceProvider;

  private final DependencyProvider<FeatureToggles2> fareCalculator2Provider;

  private final DependencyProvider<FirebaseCrashlytics> analyticsProvider;

  private final DependencyProvider<BookingMapper> bookingMapperProvider;

  /**
   * Two toggle types are wired: FeatureToggles2 through fareCalculator2Provider and FeatureToggles
   * here, passed as the nineteenth and twenty-second arguments after the module.
   */
  private final DependencyProvider<FeatureToggles> featureTogglesProvider;

  private final DependencyProvider<DialogHelper> dialogHelperProvider;

  private final DependencyProvider<ResourceProvider> resourceProviderProvider;

  private final DependencyProvider<CouponHelper> couponHelperProvider;

  private final DependencyProvider<ErrorMapper> errorMapperProvider;

  private final DependencyProvider<PickupPermissions> pickupPermissionsProvider;

  /**
   * ConfigProvider sits beside configProvider2Provider's ConfigProvider2 and
   * configSourceProvider's GopayCustomerStore. These are distinct types, and each reaches the
   * module in its own argument slot.
   */
  private final DependencyProvider<ConfigProvider> configProvider;

  /**
   * Holds a TelemetrySink provider, resolved twenty-ninth and passed in the ratingHelper slot.
   */
  private final DependencyProvider<TelemetrySink> ratingHelperProvider;

  private final DependencyProvider<ContactHelper> contactHelperProvider;

  private final DependencyProvider<TripAdviceContext> imageRepositoryProvider;

  private final DependencyProvider<ServiceTypeProvider> cartMapperProvider;

  private final DependencyProvider<PriceScreenState> bridgeProvider;

  /**
   * The last dependency in every list here. Adding a dependency means inserting it at the same
   * position in the fields, constructor, create, provide and providePickupScreen, matching
   * createPickupScreenInjector.
   */
  private final DependencyProvider<OrderInformationRepository> screenStateProvider;

  /**
   * Stores the arguments without validation. A null DependencyProvider is noticed only when
   * provide calls get on it, and a null module only when providePickupScreen invokes its method.
   */
  public PickupScreenFactory(PickupScreenInjectorModule pickupScreenModule,
      DependencyProvider<DriverSession> driverSessionProvider, DependencyProvider<LocationProvider> locationProvider,
      DependencyProvider<ActiveBookingProvider> activeBookingUseCaseProvider,
      DependencyProvider<LocalBookingRepository> bookingRepositoryProvider,
      DependencyProvider<DriverState> driverStateProvider, DependencyProvider<DriverProfile> driverProfileProvider,
      DependencyProvider<NetworkFactory> networkClientProvider, DependencyProvider<BookingStateRouter> pickupConfigProvider,
      DependencyProvider<RouteRepository> fareCalculatorProvider,
      DependencyProvider<ConfigProvider2> configProvider2Provider,
      DependencyProvider<ChatController> chatControllerProvider,
      DependencyProvider<GopayCustomerStore> configSourceProvider, DependencyProvider<FirebaseRemoteConfig> remoteConfigProvider,
      DependencyProvider<CourierCancellationApi> connectionCheckerProvider,
      DependencyProvider<DriverProfileRepository> driverProfileRepositoryProvider,
      DependencyProvider<BookingNavigator> bookingNavigatorProvider,
      DependencyProvider<AnalyticsTracker> analyticsTrackerProvider,
      DependencyProvider<BookingErrorMapper> pickupDataSourceProvider,
      DependencyProvider<FeatureToggles2> fareCalculator2Provider, DependencyProvider<FirebaseCrashlytics> analyticsProvider,
      DependencyProvider<BookingMapper> bookingMapperProvider,
      DependencyProvider<FeatureToggles> featureTogglesProvider, DependencyProvider<DialogHelper> dialogHelperProvider,
      DependencyProvider<ResourceProvider> resourceProviderProvider,
      DependencyProvider<CouponHelper> couponHelperProvider, DependencyProvider<ErrorMapper> errorMapperProvider,
      DependencyProvider<PickupPermissions> pickupPermissionsProvider,
      DependencyProvider<ConfigProvider> configProvider, DependencyProvider<TelemetrySink> ratingHelperProvider,
      DependencyProvider<ContactHelper> contactHelperProvider,
      DependencyProvider<TripAdviceContext> imageRepositoryProvider,
      DependencyProvider<ServiceTypeProvider> cartMapperProvider, DependencyProvider<PriceScreenState> bridgeProvider,
      DependencyProvider<OrderInformationRepository> screenStateProvider) {
    this.pickupScreenModule = pickupScreenModule;
    this.driverSessionProvider = driverSessionProvider;
    this.locationProvider = locationProvider;
    this.activeBookingUseCaseProvider = activeBookingUseCaseProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.driverStateProvider = driverStateProvider;
    this.driverProfileProvider = driverProfileProvider;
    this.networkClientProvider = networkClientProvider;
    this.pickupConfigProvider = pickupConfigProvider;
    this.fareCalculatorProvider = fareCalculatorProvider;
    this.configProvider2Provider = configProvider2Provider;
    this.chatControllerProvider = chatControllerProvider;
    this.configSourceProvider = configSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
    this.bookingNavigatorProvider = bookingNavigatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.pickupDataSourceProvider = pickupDataSourceProvider;
    this.fareCalculator2Provider = fareCalculator2Provider;
    this.analyticsProvider = analyticsProvider;
    this.bookingMapperProvider = bookingMapperProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.couponHelperProvider = couponHelperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.pickupPermissionsProvider = pickupPermissionsProvider;
    this.configProvider = configProvider;
    this.ratingHelperProvider = ratingHelperProvider;
    this.contactHelperProvider = contactHelperProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.cartMapperProvider = cartMapperProvider;
    this.bridgeProvider = bridgeProvider;
    this.screenStateProvider = screenStateProvider;
  }

  /**
   * The Factory entry point. It returns provide's result as Object because Factory is implemented
   * without a type argument, so callers that need a LegEndpointProvider should call provide
   * directly.
   */
  @Override
  public Object get() {
    return provide();
  }

  /**
   * Runs the whole resolution on each call. All thirty-four providers are asked again and the
   * module method is invoked again, so whether two calls share objects depends on those providers
   * and on the module.
   */
  public LegEndpointProvider provide() {
    // Arguments are evaluated left to right, so the get calls happen in declaration order, and one
    // that throws skips the later lookups and the module call. The order must also match
    // providePickupScreen's parameters, because they are passed by position.
    return providePickupScreen(pickupScreenModule, driverSessionProvider.get(), locationProvider.get(), activeBookingUseCaseProvider.get(), bookingRepositoryProvider.get(), driverStateProvider.get(), driverProfileProvider.get(), networkClientProvider.get(), pickupConfigProvider.get(), fareCalculatorProvider.get(), configProvider2Provider.get(), chatControllerProvider.get(), configSourceProvider.get(), remoteConfigProvider.get(), connectionCheckerProvider.get(), driverProfileRepositoryProvider.get(), bookingNavigatorProvider.get(), analyticsTrackerProvider.get(), pickupDataSourceProvider.get(), fareCalculator2Provider.get(), analyticsProvider.get(), bookingMapperProvider.get(), featureTogglesProvider.get(), dialogHelperProvider.get(), resourceProviderProvider.get(), couponHelperProvider.get(), errorMapperProvider.get(), pickupPermissionsProvider.get(), configProvider.get(), ratingHelperProvider.get(), contactHelperProvider.get(), imageRepositoryProvider.get(), cartMapperProvider.get(), bridgeProvider.get(), screenStateProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a fresh factory holding the same references.
   * No argument is checked here.
   */
  public static PickupScreenFactory create(PickupScreenInjectorModule pickupScreenModule,
      DependencyProvider<DriverSession> driverSessionProvider, DependencyProvider<LocationProvider> locationProvider,
      DependencyProvider<ActiveBookingProvider> activeBookingUseCaseProvider,
      DependencyProvider<LocalBookingRepository> bookingRepositoryProvider,
      DependencyProvider<DriverState> driverStateProvider, DependencyProvider<DriverProfile> driverProfileProvider,
      DependencyProvider<NetworkFactory> networkClientProvider, DependencyProvider<BookingStateRouter> pickupConfigProvider,
      DependencyProvider<RouteRepository> fareCalculatorProvider,
      DependencyProvider<ConfigProvider2> configProvider2Provider,
      DependencyProvider<ChatController> chatControllerProvider,
      DependencyProvider<GopayCustomerStore> configSourceProvider, DependencyProvider<FirebaseRemoteConfig> remoteConfigProvider,
      DependencyProvider<CourierCancellationApi> connectionCheckerProvider,
      DependencyProvider<DriverProfileRepository> driverProfileRepositoryProvider,
      DependencyProvider<BookingNavigator> bookingNavigatorProvider,
      DependencyProvider<AnalyticsTracker> analyticsTrackerProvider,
      DependencyProvider<BookingErrorMapper> pickupDataSourceProvider,
      DependencyProvider<FeatureToggles2> fareCalculator2Provider, DependencyProvider<FirebaseCrashlytics> analyticsProvider,
      DependencyProvider<BookingMapper> bookingMapperProvider,
      DependencyProvider<FeatureToggles> featureTogglesProvider, DependencyProvider<DialogHelper> dialogHelperProvider,
      DependencyProvider<ResourceProvider> resourceProviderProvider,
      DependencyProvider<CouponHelper> couponHelperProvider, DependencyProvider<ErrorMapper> errorMapperProvider,
      DependencyProvider<PickupPermissions> pickupPermissionsProvider,
      DependencyProvider<ConfigProvider> configProvider, DependencyProvider<TelemetrySink> ratingHelperProvider,
      DependencyProvider<ContactHelper> contactHelperProvider,
      DependencyProvider<TripAdviceContext> imageRepositoryProvider,
      DependencyProvider<ServiceTypeProvider> cartMapperProvider, DependencyProvider<PriceScreenState> bridgeProvider,
      DependencyProvider<OrderInformationRepository> screenStateProvider) {
    return new PickupScreenFactory(pickupScreenModule, driverSessionProvider, locationProvider, activeBookingUseCaseProvider, bookingRepositoryProvider, driverStateProvider, driverProfileProvider, networkClientProvider, pickupConfigProvider, fareCalculatorProvider, configProvider2Provider, chatControllerProvider, configSourceProvider, remoteConfigProvider, connectionCheckerProvider, driverProfileRepositoryProvider, bookingNavigatorProvider, analyticsTrackerProvider, pickupDataSourceProvider, fareCalculator2Provider, analyticsProvider, bookingMapperProvider, featureTogglesProvider, dialogHelperProvider, resourceProviderProvider, couponHelperProvider, errorMapperProvider, pickupPermissionsProvider, configProvider, ratingHelperProvider, contactHelperProvider, imageRepositoryProvider, cartMapperProvider, bridgeProvider, screenStateProvider);
  }

  /**
   * Takes resolved instances instead of providers, so a caller already holding the objects can
   * build the pickup screen without a factory. instance is the module that does the construction
   * through createPickupScreenInjector.
   */
  public static LegEndpointProvider providePickupScreen(
      PickupScreenInjectorModule instance, DriverSession driverSession, LocationProvider location,
      ActiveBookingProvider activeBookingUseCase, LocalBookingRepository bookingRepository,
      DriverState driverState, DriverProfile driverProfile, NetworkFactory networkClient,
      BookingStateRouter pickupConfig, RouteRepository fareCalculator, ConfigProvider2 configProvider2,
      ChatController chatController, GopayCustomerStore configSource, FirebaseRemoteConfig remoteConfig,
      CourierCancellationApi connectionChecker, DriverProfileRepository driverProfileRepository,
      BookingNavigator bookingNavigator, AnalyticsTracker analyticsTracker,
      BookingErrorMapper pickupDataSource, FeatureToggles2 fareCalculator2, FirebaseCrashlytics analytics,
      BookingMapper bookingMapper, FeatureToggles featureToggles, DialogHelper dialogHelper,
      ResourceProvider resourceProvider, CouponHelper couponHelper, ErrorMapper errorMapper,
      PickupPermissions pickupPermissions, ConfigProvider configProvider,
      TelemetrySink ratingHelper, ContactHelper contactHelper, TripAdviceContext imageRepository,
      ServiceTypeProvider cartMapper, PriceScreenState bridge, OrderInformationRepository screenState) {
    // If createPickupScreenInjector returns null, checkNotNull throws a NullPointerException with
    // this message, so provide and get never hand back null.
    return Preconditions.checkNotNull(instance.createPickupScreenInjector(driverSession, location, activeBookingUseCase, bookingRepository, driverState, driverProfile, networkClient, pickupConfig, fareCalculator, configProvider2, chatController, configSource, remoteConfig, connectionChecker, driverProfileRepository, bookingNavigator, analyticsTracker, pickupDataSource, fareCalculator2, analytics, bookingMapper, featureToggles, dialogHelper, resourceProvider, couponHelper, errorMapper, pickupPermissions, configProvider, ratingHelper, contactHelper, imageRepository, cartMapper, bridge, screenState), "Cannot return null from a non-@Nullable @Provides method");
  }
}

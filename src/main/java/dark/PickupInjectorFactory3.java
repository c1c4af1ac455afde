/*
 * Produces a FoodPooledPickupDependencies by resolving twenty-two providers and passing their
 * values, with the module, to createFoodPooledPickupFlow. The module and providers are fixed at
 * construction; every get() resolves all providers again and asks the module anew, so any reuse of
 * instances comes from the providers themselves. The static provideFoodPooledPickupFlow is where
 * the module is called, and it turns a null result into a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Each provider field feeds exactly one parameter of createFoodPooledPickupFlow, in the order the
 * fields are declared.
 */
public final class PickupInjectorFactory3 implements Factory {
  private final PickupScreenInjectorModule module;
  private final Provider<DialogHelper> dialogHelperProvider;
  /**
   * Match providers by type, not by name: cartMapperProvider yields a ServiceTypeProvider.
   */
  private final Provider<ServiceTypeProvider> cartMapperProvider;
  private final Provider<DriverSessionState> driverSessionStateProvider;
  /**
   * Imported from the Firebase Remote Config library, unlike the other dependency types, which
   * resolve in package dark.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
  private final Provider<GeofenceValidator> geofenceValidatorProvider;
  private final Provider<ConfigProvider2> configProvider2Provider;
  private final Provider<TelemetrySink> ratingHelperProvider;
  private final Provider<DriverLocation2> driverLocation2Provider;
  private final Provider<TripAdviceContext> imageRepositoryProvider;
  /**
   * resourceProviderProvider and driverSessionProvider feed slots 10 and 11; this DriverSession
   * differs from the ErrorHandler that PickupScreenComponentFactory names driverSessionProvider.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<DriverSession> driverSessionProvider;
  private final Provider<ActiveBookingProvider> activeBookingUseCaseProvider;
  /**
   * pickupDataSourceProvider yields a BookingErrorMapper and bookingGuardProvider an
   * InputTypeProvider; their slots sit next to each other at positions 13 and 14.
   */
  private final Provider<BookingErrorMapper> pickupDataSourceProvider;
  private final Provider<InputTypeProvider> bookingGuardProvider;
  private final Provider<BookingNavigator> bookingNavigatorProvider;
  private final Provider<PickupPointStateProvider> pickupPointStateProvider;
  private final Provider<BookingStateRouter> pickupConfigProvider;
  private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;
  private final Provider<FeatureToggles> featureTogglesProvider;
  /**
   * ActiveBookingSource at slot 20 is a different type from ActiveBookingProvider at slot 12; keep
   * the two apart when reordering.
   */
  private final Provider<ActiveBookingSource> multiActiveBookingsStoreProvider;
  private final Provider<RouteRepository> fareCalculatorProvider;
  private final Provider<LocationProvider> locationProvider;

  /**
   * Stores the module and all providers without resolving any, so construction triggers no
   * provider work; nothing is null-checked here.
   */
  public PickupInjectorFactory3(PickupScreenInjectorModule module,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<ServiceTypeProvider> cartMapperProvider,
      Provider<DriverSessionState> driverSessionStateProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<GeofenceValidator> geofenceValidatorProvider,
      Provider<ConfigProvider2> configProvider2Provider,
      Provider<TelemetrySink> ratingHelperProvider,
      Provider<DriverLocation2> driverLocation2Provider,
      Provider<TripAdviceContext> imageRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DriverSession> driverSessionProvider,
      Provider<ActiveBookingProvider> activeBookingUseCaseProvider,
      Provider<BookingErrorMapper> pickupDataSourceProvider,
      Provider<InputTypeProvider> bookingGuardProvider,
      Provider<BookingNavigator> bookingNavigatorProvider,
      Provider<PickupPointStateProvider> pickupPointStateProvider,
      Provider<BookingStateRouter> pickupConfigProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<ActiveBookingSource> multiActiveBookingsStoreProvider,
      Provider<RouteRepository> fareCalculatorProvider,
      Provider<LocationProvider> locationProvider) {
    // A null module or provider is accepted here and only fails, as a NullPointerException, when
    // provideInstance first dereferences it.
    this.module = module;
    this.dialogHelperProvider = dialogHelperProvider;
    this.cartMapperProvider = cartMapperProvider;
    this.driverSessionStateProvider = driverSessionStateProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.geofenceValidatorProvider = geofenceValidatorProvider;
    this.configProvider2Provider = configProvider2Provider;
    this.ratingHelperProvider = ratingHelperProvider;
    this.driverLocation2Provider = driverLocation2Provider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.driverSessionProvider = driverSessionProvider;
    this.activeBookingUseCaseProvider = activeBookingUseCaseProvider;
    this.pickupDataSourceProvider = pickupDataSourceProvider;
    this.bookingGuardProvider = bookingGuardProvider;
    this.bookingNavigatorProvider = bookingNavigatorProvider;
    this.pickupPointStateProvider = pickupPointStateProvider;
    this.pickupConfigProvider = pickupConfigProvider;
    this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.multiActiveBookingsStoreProvider = multiActiveBookingsStoreProvider;
    this.fareCalculatorProvider = fareCalculatorProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * Untyped entry point for the Factory contract; returns the object provideInstance builds.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Holds no result between calls: each call resolves all twenty-two providers and invokes the
   * module again.
   */
  public FoodPooledPickupDependencies provideInstance() {
    // Arguments evaluate left to right, so dialogHelperProvider is queried first and
    // locationProvider last; if any get() throws, the remaining providers and the module are
    // skipped.
    return provideFoodPooledPickupFlow(module, dialogHelperProvider.get(), cartMapperProvider.get(), driverSessionStateProvider.get(), remoteConfigProvider.get(), geofenceValidatorProvider.get(), configProvider2Provider.get(), ratingHelperProvider.get(), driverLocation2Provider.get(), imageRepositoryProvider.get(), resourceProviderProvider.get(), driverSessionProvider.get(), activeBookingUseCaseProvider.get(), pickupDataSourceProvider.get(), bookingGuardProvider.get(), bookingNavigatorProvider.get(), pickupPointStateProvider.get(), pickupConfigProvider.get(), driverProfileRepositoryProvider.get(), featureTogglesProvider.get(), multiActiveBookingsStoreProvider.get(), fareCalculatorProvider.get(), locationProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the same twenty-three arguments in the same
   * order; it adds no checks or caching.
   */
  public static PickupInjectorFactory3 create(PickupScreenInjectorModule module,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<ServiceTypeProvider> cartMapperProvider,
      Provider<DriverSessionState> driverSessionStateProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<GeofenceValidator> geofenceValidatorProvider,
      Provider<ConfigProvider2> configProvider2Provider,
      Provider<TelemetrySink> ratingHelperProvider,
      Provider<DriverLocation2> driverLocation2Provider,
      Provider<TripAdviceContext> imageRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DriverSession> driverSessionProvider,
      Provider<ActiveBookingProvider> activeBookingUseCaseProvider,
      Provider<BookingErrorMapper> pickupDataSourceProvider,
      Provider<InputTypeProvider> bookingGuardProvider,
      Provider<BookingNavigator> bookingNavigatorProvider,
      Provider<PickupPointStateProvider> pickupPointStateProvider,
      Provider<BookingStateRouter> pickupConfigProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<ActiveBookingSource> multiActiveBookingsStoreProvider,
      Provider<RouteRepository> fareCalculatorProvider,
      Provider<LocationProvider> locationProvider) {
    // Forwarded unchanged and in declaration order, so the result behaves exactly like one built
    // with new.
    return new PickupInjectorFactory3(module, dialogHelperProvider, cartMapperProvider, driverSessionStateProvider, remoteConfigProvider, geofenceValidatorProvider, configProvider2Provider, ratingHelperProvider, driverLocation2Provider, imageRepositoryProvider, resourceProviderProvider, driverSessionProvider, activeBookingUseCaseProvider, pickupDataSourceProvider, bookingGuardProvider, bookingNavigatorProvider, pickupPointStateProvider, pickupConfigProvider, driverProfileRepositoryProvider, featureTogglesProvider, multiActiveBookingsStoreProvider, fareCalculatorProvider, locationProvider);
  }

  /**
   * Static so already-resolved values can be passed without providers; parameter names mirror the
   * provider fields, not the types they carry.
   */
  public static FoodPooledPickupDependencies provideFoodPooledPickupFlow(
      PickupScreenInjectorModule instance, DialogHelper dialogHelper, ServiceTypeProvider cartMapper,
      DriverSessionState driverSessionState, FirebaseRemoteConfig remoteConfig,
      GeofenceValidator geofenceValidator, ConfigProvider2 configProvider2,
      TelemetrySink ratingHelper, DriverLocation2 driverLocation2,
      TripAdviceContext imageRepository, ResourceProvider resourceProvider,
      DriverSession driverSession, ActiveBookingProvider activeBookingUseCase,
      BookingErrorMapper pickupDataSource, InputTypeProvider bookingGuard,
      BookingNavigator bookingNavigator, PickupPointStateProvider pickupPointStateProvider,
      BookingStateRouter pickupConfig, DriverProfileRepository driverProfileRepository,
      FeatureToggles featureToggles, ActiveBookingSource multiActiveBookingsStore,
      RouteRepository fareCalculator, LocationProvider locationProvider) {
    // The module's return value is checked here: a null result throws a NullPointerException
    // carrying this message, so callers of get() never see null.
    return Preconditions.checkNotNull(instance.createFoodPooledPickupFlow(dialogHelper, cartMapper, driverSessionState, remoteConfig, geofenceValidator, configProvider2, ratingHelper, driverLocation2, imageRepository, resourceProvider, driverSession, activeBookingUseCase, pickupDataSource, bookingGuard, bookingNavigator, pickupPointStateProvider, pickupConfig, driverProfileRepository, featureToggles, multiActiveBookingsStore, fareCalculator, locationProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

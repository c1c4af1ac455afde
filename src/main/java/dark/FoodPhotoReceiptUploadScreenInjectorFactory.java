/*
 * Builds a FoodPhotoReceiptUploadScreenInjector for a Dagger object graph by asking a stored
 * PickupScreenInjectorModule to create one from twenty-six dependencies. The constructor, and the
 * static create method that wraps it, only store the module and one javax.inject.Provider per
 * dependency, and nothing is resolved at that point. provide then calls get on every provider in a
 * fixed order and hands the results to the static provideFoodPhotoReceiptUploadInjector, which
 * passes them by position to the module and rejects a null result. Each call to provide repeats
 * all twenty-six lookups, so whether two injectors share a dependency depends only on how each
 * provider behaves.
 */
package dark;

import javax.inject.Provider;
import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.shopping.food.photoReceiptUpload.FoodPhotoReceiptUploadScreenInjector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements the raw Factory interface, so the Dagger-facing get returns Object, while provide
 * gives callers the concrete injector type without a cast.
 */
public final class FoodPhotoReceiptUploadScreenInjectorFactory implements Factory {
  /**
   * The module is held directly rather than behind a provider, so every injector this factory
   * builds comes from the same module object.
   */
  private final PickupScreenInjectorModule pickupScreenModule;

  private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;

  /**
   * The value passed along here is whatever the CourierCancellationApi provider returns. The
   * declared type and the position in the argument lists decide the wiring, not the field name.
   */
  private final Provider<CourierCancellationApi> connectionCheckerProvider;

  private final Provider<ActiveBookingProvider> activeBookingUseCaseProvider;

  private final Provider<BookingNavigator> bookingNavigatorProvider;

  private final Provider<BookingStateRouter> pickupConfigProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * DriverProfile is injected alongside DriverProfileRepository, so the module receives both the
   * profile instance and the repository, each resolved by its own get call.
   */
  private final Provider<DriverProfile> driverProfileProvider;

  /**
   * GoMartReceiptErrorHandler is the type PickupScreenModelFactory produces from the same module class;
   * this field only holds its provider.
   */
  private final Provider<GoMartReceiptErrorHandler> pickupScreenModelProvider;

  /**
   * Despite its name this field holds a Provider<LocationProvider>, not a
   * LocationProvider itself.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The FirebaseCrashlytics provider sits in the slot named analyticsProvider, and the module
   * receives its instance as the analytics argument, right after errorHandler.
   */
  private final Provider<FirebaseCrashlytics> analyticsProvider;

  /**
   * Like the other provider fields, this one is read only in provide, where get is called on it
   * once per injector built.
   */
  private final Provider<Clock> foodPhotoUploaderProvider;

  private final Provider<NetworkFactory> networkClientProvider;

  private final Provider<FirebaseAuthenticator> authenticatorProvider;

  private final Provider<FoodPhotoCompressor> photoCompressorProvider;

  private final Provider<LocalizedStrings> envConfigProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<BookingMapper> bookingMapperProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<PermissionChecker> pickupPermissionsProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<ErrorHandler4> bookingListSourceProvider;

  private final Provider<FoodReceiptTracker> receiptTrackerProvider;

  private final Provider<DriverLocation2> driverLocationProvider;

  private final Provider<TripAdviceContext> imageRepositoryProvider;

  private final Provider<PriceScreenState> bridgeProvider;

  /**
   * Stores each argument as given, with no null checks. A null provider is noticed only when
   * provide calls get on it and a NullPointerException is thrown, and a null module fails only
   * when the static method invokes it.
   */
  public FoodPhotoReceiptUploadScreenInjectorFactory(PickupScreenInjectorModule pickupScreenModule,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<CourierCancellationApi> connectionCheckerProvider,
      Provider<ActiveBookingProvider> activeBookingUseCaseProvider,
      Provider<BookingNavigator> bookingNavigatorProvider,
      Provider<BookingStateRouter> pickupConfigProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DriverProfile> driverProfileProvider,
      Provider<GoMartReceiptErrorHandler> pickupScreenModelProvider,
      Provider<LocationProvider> locationProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseCrashlytics> analyticsProvider, Provider<Clock> foodPhotoUploaderProvider,
      Provider<NetworkFactory> networkClientProvider,
      Provider<FirebaseAuthenticator> authenticatorProvider,
      Provider<FoodPhotoCompressor> photoCompressorProvider, Provider<LocalizedStrings> envConfigProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<BookingMapper> bookingMapperProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<PermissionChecker> pickupPermissionsProvider,
      Provider<ConfigProvider> configProvider,
      Provider<ErrorHandler4> bookingListSourceProvider,
      Provider<FoodReceiptTracker> receiptTrackerProvider,
      Provider<DriverLocation2> driverLocationProvider,
      Provider<TripAdviceContext> imageRepositoryProvider, Provider<PriceScreenState> bridgeProvider) {
    this.pickupScreenModule = pickupScreenModule;
    this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.activeBookingUseCaseProvider = activeBookingUseCaseProvider;
    this.bookingNavigatorProvider = bookingNavigatorProvider;
    this.pickupConfigProvider = pickupConfigProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.driverProfileProvider = driverProfileProvider;
    this.pickupScreenModelProvider = pickupScreenModelProvider;
    this.locationProvider = locationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.foodPhotoUploaderProvider = foodPhotoUploaderProvider;
    this.networkClientProvider = networkClientProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.photoCompressorProvider = photoCompressorProvider;
    this.envConfigProvider = envConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.bookingMapperProvider = bookingMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.pickupPermissionsProvider = pickupPermissionsProvider;
    this.configProvider = configProvider;
    this.bookingListSourceProvider = bookingListSourceProvider;
    this.receiptTrackerProvider = receiptTrackerProvider;
    this.driverLocationProvider = driverLocationProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.bridgeProvider = bridgeProvider;
  }

  /**
   * Entry point used through the Factory interface. It returns the same object provide builds,
   * typed as Object because Factory is used without a type argument.
   */
  @Override
  public Object get() {
    return provide();
  }

  /**
   * Resolves all dependencies eagerly, each with one get call, so any provider that throws aborts
   * the whole build before the module is reached.
   */
  public FoodPhotoReceiptUploadScreenInjector provide() {
    // Java evaluates these arguments left to right, so the providers are queried in the order the
    // fields are declared. The order must also match the static method's parameters, which are
    // passed on by position to the module method.
    return provideFoodPhotoReceiptUploadInjector(pickupScreenModule, driverProfileRepositoryProvider.get(), connectionCheckerProvider.get(), activeBookingUseCaseProvider.get(), bookingNavigatorProvider.get(), pickupConfigProvider.get(), analyticsTrackerProvider.get(), driverProfileProvider.get(), pickupScreenModelProvider.get(), locationProvider.get(), errorHandlerProvider.get(), analyticsProvider.get(), foodPhotoUploaderProvider.get(), networkClientProvider.get(), authenticatorProvider.get(), photoCompressorProvider.get(), envConfigProvider.get(), remoteConfigProvider.get(), bookingMapperProvider.get(), errorMapperProvider.get(), pickupPermissionsProvider.get(), configProvider.get(), bookingListSourceProvider.get(), receiptTrackerProvider.get(), driverLocationProvider.get(), imageRepositoryProvider.get(), bridgeProvider.get());
  }

  /**
   * Static equivalent of the constructor. It performs no checks, passes every argument through in
   * the same order, and returns a fresh factory on each call.
   */
  public static FoodPhotoReceiptUploadScreenInjectorFactory create(
      PickupScreenInjectorModule pickupScreenModule,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<CourierCancellationApi> connectionCheckerProvider,
      Provider<ActiveBookingProvider> activeBookingUseCaseProvider,
      Provider<BookingNavigator> bookingNavigatorProvider,
      Provider<BookingStateRouter> pickupConfigProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DriverProfile> driverProfileProvider,
      Provider<GoMartReceiptErrorHandler> pickupScreenModelProvider,
      Provider<LocationProvider> locationProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseCrashlytics> analyticsProvider, Provider<Clock> foodPhotoUploaderProvider,
      Provider<NetworkFactory> networkClientProvider,
      Provider<FirebaseAuthenticator> authenticatorProvider,
      Provider<FoodPhotoCompressor> photoCompressorProvider, Provider<LocalizedStrings> envConfigProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<BookingMapper> bookingMapperProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<PermissionChecker> pickupPermissionsProvider,
      Provider<ConfigProvider> configProvider,
      Provider<ErrorHandler4> bookingListSourceProvider,
      Provider<FoodReceiptTracker> receiptTrackerProvider,
      Provider<DriverLocation2> driverLocationProvider,
      Provider<TripAdviceContext> imageRepositoryProvider, Provider<PriceScreenState> bridgeProvider) {
    return new FoodPhotoReceiptUploadScreenInjectorFactory(pickupScreenModule, driverProfileRepositoryProvider, connectionCheckerProvider, activeBookingUseCaseProvider, bookingNavigatorProvider, pickupConfigProvider, analyticsTrackerProvider, driverProfileProvider, pickupScreenModelProvider, locationProvider, errorHandlerProvider, analyticsProvider, foodPhotoUploaderProvider, networkClientProvider, authenticatorProvider, photoCompressorProvider, envConfigProvider, remoteConfigProvider, bookingMapperProvider, errorMapperProvider, pickupPermissionsProvider, configProvider, bookingListSourceProvider, receiptTrackerProvider, driverLocationProvider, imageRepositoryProvider, bridgeProvider);
  }

  /**
   * Takes already-resolved instances rather than providers, so an injector can be built without a
   * factory object. instance is the module whose createFoodPhotoReceiptUploadScreenInjector does
   * the construction.
   */
  public static FoodPhotoReceiptUploadScreenInjector provideFoodPhotoReceiptUploadInjector(
      PickupScreenInjectorModule instance,
      DriverProfileRepository driverProfileRepository, CourierCancellationApi connectionChecker,
      ActiveBookingProvider activeBookingUseCase, BookingNavigator bookingNavigator,
      BookingStateRouter pickupConfig, AnalyticsTracker analyticsTracker, DriverProfile driverProfile,
      GoMartReceiptErrorHandler pickupScreenModel, LocationProvider locationProvider,
      ErrorHandler errorHandler, FirebaseCrashlytics analytics, Clock foodPhotoUploader,
      NetworkFactory networkClient, FirebaseAuthenticator authenticator,
      FoodPhotoCompressor photoCompressor, LocalizedStrings envConfig, FirebaseRemoteConfig remoteConfig,
      BookingMapper bookingMapper, ErrorMapper errorMapper, PermissionChecker pickupPermissions,
      ConfigProvider configProvider, ErrorHandler4 bookingListSource,
      FoodReceiptTracker receiptTracker, DriverLocation2 driverLocation,
      TripAdviceContext imageRepository, PriceScreenState bridge) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so a caller of provide or get receives either a non-null injector or an
    // exception.
    return Preconditions.checkNotNull(instance.createFoodPhotoReceiptUploadScreenInjector(driverProfileRepository, connectionChecker, activeBookingUseCase, bookingNavigator, pickupConfig, analyticsTracker, driverProfile, pickupScreenModel, locationProvider, errorHandler, analytics, foodPhotoUploader, networkClient, authenticator, photoCompressor, envConfig, remoteConfig, bookingMapper, errorMapper, pickupPermissions, configProvider, bookingListSource, receiptTracker, driverLocation, imageRepository, bridge), "Cannot return null from a non-@Nullable @Provides method");
  }
}

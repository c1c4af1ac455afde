/*
 * Builds the GoMart price screen injector from PickupScreenInjectorModule and twenty-one
 * providers. The constructor and create store the providers untouched. get() resolves every
 * provider in parameter order on each call and passes the values to the static provideInjector,
 * which calls module.createGoMartPriceScreenInjector and rejects a null result with a
 * NullPointerException. The list follows the OTP factory's with three differences: slot nine takes
 * a DriverSession instead of an ErrorHandler, configProvider comes before pickupPermissions, and a
 * DeliveryFeeCalculator is added as the twenty-first argument.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.price.GoMartPriceScreenInjector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * No built injector is stored, so each get() means a full set of provider calls plus one module
 * call.
 */
public final class GoMartPriceScreenInjectorFactory implements Factory<GoMartPriceScreenInjector> {
    /**
     * Held directly and reused by every get() call.
     */
    private final PickupScreenInjectorModule module;
    /**
     * The fields are declared in their own order, unrelated to the constructor parameters. The
     * constructor assigns by name, so only the parameter order has to match the callers and the
     * module method.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<BookingMapper> bookingMapperProvider;
    private final Provider<LocationProvider> locationProvider;
    private final Provider<ErrorMapper> errorMapperProvider;
    /**
     * Yields PickupPermissions, passed eighteenth, after configProvider. That is the reverse of
     * the OTP factory, where the permission value precedes the config value.
     */
    private final Provider<PickupPermissions> pickupPermissionsProvider;
    /**
     * Yields a DriverSession, passed ninth, the slot the OTP factory fills with an ErrorHandler
     * under this same field name.
     */
    private final Provider<DriverSession> driverSessionProvider;
    private final Provider<DriverProfile> driverProfileProvider;
    /**
     * Yields a GoMartReceiptErrorHandler and is passed seventh.
     */
    private final Provider<GoMartReceiptErrorHandler> pickupScreenModelProvider;
    /**
     * Yields the one ErrorHandler this screen takes, passed tenth.
     */
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<BookingNavigator> bookingNavigatorProvider;
    /**
     * Yields a BookingStateRouter and is passed fourth.
     */
    private final Provider<BookingStateRouter> pickupConfigProvider;
    /**
     * Yields the DeliveryFeeCalculator. It is last in the constructor, get, create,
     * provideInjector and the module call, so appending a new dependency means placing it after
     * this one or moving this one everywhere at once.
     */
    private final Provider<DeliveryFeeCalculator> deliveryFeeCalculatorProvider;
    private final Provider<BookingCartStore> bookingCartStoreProvider;
    /**
     * Yields a CourierCancellationApi and is passed second.
     */
    private final Provider<CourierCancellationApi> connectionCheckerProvider;
    private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;
    private final Provider<ConfigProvider> configProvider;
    /**
     * Yields the FirebaseCrashlytics instance, passed eleventh.
     */
    private final Provider<FirebaseCrashlytics> analyticsProvider;
    /**
     * Yields a TripAdviceContext and is passed nineteenth.
     */
    private final Provider<TripAdviceContext> imageRepositoryProvider;
    private final Provider<ActiveBookingProvider> activeBookingUseCaseProvider;
    /**
     * Yields the FirebaseRemoteConfig instance, passed twelfth, just before bookingNavigator.
     */
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    /**
     * Yields a PriceScreenState and is passed twentieth, just ahead of the DeliveryFeeCalculator.
     */
    private final Provider<PriceScreenState> goMartBridgeProvider;


   /**
    * Stores every argument without a null check, so a null provider shows up only as a
    * NullPointerException in get(). The last parameter is a Provider even though its name has no
    * Provider suffix.
    */
   public GoMartPriceScreenInjectorFactory(PickupScreenInjectorModule module, Provider<DriverProfileRepository> driverProfileRepositoryProvider,
		                                    Provider<CourierCancellationApi> connectionCheckerProvider,
		                                    Provider<ActiveBookingProvider> activeBookingUseCaseProvider,
		                                    Provider<BookingStateRouter> pickupConfigProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
		                                    Provider<DriverProfile> driverProfileProvider, Provider<GoMartReceiptErrorHandler> pickupScreenModelProvider,
                                                Provider<LocationProvider> locationProvider, Provider<DriverSession> driverSessionProvider,
		                                    Provider<ErrorHandler> errorHandlerProvider, Provider<FirebaseCrashlytics> analyticsProvider,
		                                    Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<BookingNavigator> bookingNavigatorProvider,
		                                    Provider<BookingMapper> bookingMapperProvider, Provider<ErrorMapper> errorMapperProvider,
		                                    Provider<BookingCartStore> bookingCartStoreProvider, Provider<ConfigProvider> configProvider,
		                                    Provider<PickupPermissions> pickupPermissionsProvider, Provider<TripAdviceContext> imageRepositoryProvider,
                                               Provider<PriceScreenState> goMartBridgeProvider, Provider<DeliveryFeeCalculator> deliveryFeeCalculator
  ) {
      this.module = module;
      this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
      this.connectionCheckerProvider = connectionCheckerProvider;
      this.activeBookingUseCaseProvider = activeBookingUseCaseProvider;
      this.pickupConfigProvider = pickupConfigProvider;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
      this.driverProfileProvider = driverProfileProvider;
      this.pickupScreenModelProvider = pickupScreenModelProvider;
      this.locationProvider = locationProvider;
      this.driverSessionProvider = driverSessionProvider;
      this.errorHandlerProvider = errorHandlerProvider;
      this.analyticsProvider = analyticsProvider;
      this.remoteConfigProvider = remoteConfigProvider;
      this.bookingNavigatorProvider = bookingNavigatorProvider;
      this.bookingMapperProvider = bookingMapperProvider;
      this.errorMapperProvider = errorMapperProvider;
      this.bookingCartStoreProvider = bookingCartStoreProvider;
      this.configProvider = configProvider;
      this.pickupPermissionsProvider = pickupPermissionsProvider;
      this.imageRepositoryProvider = imageRepositoryProvider;
      this.goMartBridgeProvider = goMartBridgeProvider;
      // The parameter without the suffix lands in the suffixed field, the one get() reads.
      this.deliveryFeeCalculatorProvider = deliveryFeeCalculator;
   }

   /**
    * Providers are called left to right in argument order. deliveryFeeCalculatorProvider is called
    * last, so it is never asked if any earlier provider throws. The call to it omits this., but it
    * reads the same field.
    */
   @Override
   public GoMartPriceScreenInjector get() {
      // For example, if locationProvider throws, the eight providers before it have already run,
      // but the module is never called and nothing is returned.
      return provideInjector(this.module, this.driverProfileRepositoryProvider.get(),
		                       this.connectionCheckerProvider.get(), this.activeBookingUseCaseProvider.get(),
		                       this.pickupConfigProvider.get(), this.analyticsTrackerProvider.get(),
		                       this.driverProfileProvider.get(), this.pickupScreenModelProvider.get(),
		                       this.locationProvider.get(), this.driverSessionProvider.get(),
		                       this.errorHandlerProvider.get(), this.analyticsProvider.get(),
		                       this.remoteConfigProvider.get(),  this.bookingNavigatorProvider.get(),
		                       this.bookingMapperProvider.get(),  this.errorMapperProvider.get(),
		                       this.bookingCartStoreProvider.get(), this.configProvider.get(),
		                       this.pickupPermissionsProvider.get(), this.imageRepositoryProvider.get(),
		                       this.goMartBridgeProvider.get(), deliveryFeeCalculatorProvider.get());
   }

   /**
    * Takes the same parameters in the same order as the constructor and adds no checks or caching.
    */
   public static GoMartPriceScreenInjectorFactory create(PickupScreenInjectorModule module,
		                                                   Provider<DriverProfileRepository> driverProfileRepositoryProvider,
		                                                   Provider<CourierCancellationApi> connectionCheckerProvider,
		                                                   Provider<ActiveBookingProvider> activeBookingUseCaseProvider,
		                                                   Provider<BookingStateRouter> pickupConfigProvider,
		                                                   Provider<AnalyticsTracker> analyticsTrackerProvider,
		                                                   Provider<DriverProfile> driverProfileProvider,
		                                                   Provider<GoMartReceiptErrorHandler> pickupScreenModelProvider,
		                                                   Provider<LocationProvider> locationProvider,
		                                                   Provider<DriverSession> driverSessionProvider,
		                                                   Provider<ErrorHandler> errorHandlerProvider,
		                                                   Provider<FirebaseCrashlytics> analyticsProvider,
		                                                   Provider<FirebaseRemoteConfig> remoteConfigProvider,
		                                                   Provider<BookingNavigator> bookingNavigatorProvider,
		                                                   Provider<BookingMapper> bookingMapperProvider,
		                                                   Provider<ErrorMapper> errorMapperProvider,
		                                                   Provider<BookingCartStore> bookingCartStoreProvider,
		                                                   Provider<ConfigProvider> configProvider,
		                                                   Provider<PickupPermissions> pickupPermissionsProvider,
		                                                   Provider<TripAdviceContext> imageRepositoryProvider,
		                                                   Provider<PriceScreenState> goMartBridgeProvider, Provider<DeliveryFeeCalculator> deliveryFeeCalculator){

      // Passes the providers through unchanged, keeping deliveryFeeCalculator last to match the
      // constructor.
      return new GoMartPriceScreenInjectorFactory(
	                                                    module, driverProfileRepositoryProvider,
	                                                    connectionCheckerProvider,
	                                                    activeBookingUseCaseProvider,
	                                                    pickupConfigProvider,analyticsTrackerProvider,
	                                                    driverProfileProvider,
	                                                    pickupScreenModelProvider,
	                                                    locationProvider, driverSessionProvider,
	                                                    errorHandlerProvider, analyticsProvider,
	                                                    remoteConfigProvider,
	                                                    bookingNavigatorProvider,
	                                                    bookingMapperProvider,
	                                                    errorMapperProvider,
	                                                    bookingCartStoreProvider, configProvider,
	                                                    pickupPermissionsProvider,
	                                                    imageRepositoryProvider,
	                                                    goMartBridgeProvider,
	                                                    deliveryFeeCalculator);
   }

   /**
    * All twenty-one parameter types are distinct, so swapping two arguments here or in the module
    * call fails to compile. Arguments that are shifted out of order may still need checking by
    * hand.
    */
   public static GoMartPriceScreenInjector provideInjector(PickupScreenInjectorModule module,
		                                                         DriverProfileRepository driverProfileRepository,
		                                                         CourierCancellationApi connectionChecker,
		                                                         ActiveBookingProvider activeBookingUseCase,
		                                                         BookingStateRouter pickupConfig,
		                                                         AnalyticsTracker analyticsTracker,
		                                                         DriverProfile driverProfile,
		                                                         GoMartReceiptErrorHandler pickupScreenModel,
		                                                         LocationProvider locationProvider,
		                                                         DriverSession driverSession,
		                                                         ErrorHandler errorHandler, FirebaseCrashlytics analytics,
		                                                         FirebaseRemoteConfig remoteConfig,
		                                                         BookingNavigator bookingNavigator,
		                                                         BookingMapper bookingMapper,
		                                                         ErrorMapper errorMapper,
		                                                         BookingCartStore bookingCartStore,
		                                                         ConfigProvider configProvider,
		                                                         PickupPermissions pickupPermissions,
		                                                         TripAdviceContext imageRepository,
		                                                         PriceScreenState goMartBridge,
		                                                         DeliveryFeeCalculator deliveryFeeCalculator) {
      // checkNotNull throws a NullPointerException carrying the message when the module returns
      // null, so get() never hands out null.
      return Preconditions.checkNotNull(module.createGoMartPriceScreenInjector(
	      driverProfileRepository, connectionChecker,
	      activeBookingUseCase, pickupConfig,
	      analyticsTracker, driverProfile, pickupScreenModel,
	      locationProvider, driverSession,
	      errorHandler,
	      analytics, remoteConfig, bookingNavigator,
	      bookingMapper,errorMapper, bookingCartStore,
	      configProvider, pickupPermissions, imageRepository,
	      goMartBridge,deliveryFeeCalculator),
                                                           "Cannot return null from a non-@Nullable @Provides method");
   }

}

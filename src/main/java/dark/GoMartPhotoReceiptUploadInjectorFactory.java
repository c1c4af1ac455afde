/*
 * Builds a GoMart photo receipt upload screen injector for dependency injection by handing
 * twenty-five resolved dependencies to a PickupScreenInjectorModule. The static create method and
 * the constructor only store the module and the unresolved providers. Each get() call then
 * resolves every provider and passes the results through the static provideInjector.
 * provideInjector asks the module to build the injector and rejects a null result. The class keeps
 * no cache, so the module method runs again on every get() call.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.receiptupload.GoMartPhotoReceiptUploadScreenInjector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Implements Factory so that dependency injection code can ask for the injector through get(),
 * while the static methods build it without a factory instance.
 */
public final class GoMartPhotoReceiptUploadInjectorFactory implements Factory<GoMartPhotoReceiptUploadScreenInjector> {
    /**
     * Held as a plain instance rather than behind a Provider, so the same module object builds the
     * injector on every get() call.
     */
    private final PickupScreenInjectorModule module;
    /**
     * Every dependency is stored as a Provider and left unresolved until get() runs, so building
     * this factory triggers no creation work in the dependencies.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<ActiveBookingProvider> activeBookingUseCaseProvider;
    private final Provider<BookingMapper> bookingMapperProvider;
    private final Provider<LocationProvider> locationProvider;
    private final Provider<ErrorMapper> errorMapperProvider;
    private final Provider<DriverProfile> driverProfileProvider;
    private final Provider<ErrorHandler4> bookingListSourceProvider;
    private final Provider<GoMartReceiptErrorHandler> pickupScreenModelProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<BookingNavigator> bookingNavigatorProvider;
    private final Provider<PickupPermissions> pickupPermissionsProvider;
    private final Provider<BookingStateRouter> pickupConfigProvider;
    private final Provider<BookingCartStore> bookingCartStoreProvider;
    private final Provider<FirebaseAuthenticator> authProvider;
    private final Provider<FoodPhotoCompressor> foodPhotoCompressorProvider;
    private final Provider<CourierCancellationApi> connectionCheckerProvider;
    private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;
    private final Provider<ConfigProvider> configProvider;
    private final Provider<FirebaseCrashlytics> analyticsProvider;
    private final Provider<TripAdviceContext> imageRepositoryProvider;
    private final Provider<Clock> foodPhotoUploaderProvider;
    private final Provider<LocalizedStrings> envConfigProvider;
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    private final Provider<DriverSession> driverSessionProvider;
    private final Provider<PriceScreenState> goMartBridgeProvider;

    /**
     * The parameter order here differs from the field declaration order but matches create and
     * provideInjector. Each of the twenty-five Provider types appears only once, so swapping two
     * arguments fails to compile instead of storing a dependency in the wrong field.
     */
    public GoMartPhotoReceiptUploadInjectorFactory(PickupScreenInjectorModule module, Provider<DriverProfileRepository> driverProfileRepositoryProvider, Provider<CourierCancellationApi> connectionCheckerProvider, Provider<ActiveBookingProvider> activeBookingUseCaseProvider, Provider<BookingNavigator> bookingNavigatorProvider, Provider<BookingStateRouter> pickupConfigProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DriverProfile> driverProfileProvider, Provider<GoMartReceiptErrorHandler> pickupScreenModelProvider, Provider<LocationProvider> locationProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<FirebaseCrashlytics> analyticsProvider, Provider<Clock> foodPhotoUploaderProvider, Provider<DriverSession> driverSessionProvider, Provider<FirebaseAuthenticator> authProvider, Provider<FoodPhotoCompressor> foodPhotoCompressorProvider, Provider<LocalizedStrings> envConfigProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<BookingMapper> bookingMapperProvider, Provider<ErrorMapper> errorMapperProvider, Provider<BookingCartStore> bookingCartStoreProvider, Provider<ConfigProvider> configProvider, Provider<PickupPermissions> pickupPermissionsProvider, Provider<ErrorHandler4> bookingListSourceProvider, Provider<TripAdviceContext> imageRepositoryProvider, Provider<PriceScreenState> goMartBridgeProvider) {
        // Nothing is null-checked on assignment. A null provider is only noticed when get()
        // dereferences it and throws a NullPointerException.
        this.module = module;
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
        this.driverSessionProvider = driverSessionProvider;
        this.authProvider = authProvider;
        this.foodPhotoCompressorProvider = foodPhotoCompressorProvider;
        this.envConfigProvider = envConfigProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.bookingMapperProvider = bookingMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.bookingCartStoreProvider = bookingCartStoreProvider;
        this.configProvider = configProvider;
        this.pickupPermissionsProvider = pickupPermissionsProvider;
        this.bookingListSourceProvider = bookingListSourceProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
        this.goMartBridgeProvider = goMartBridgeProvider;
    }

    /**
     * Because nothing is memoised, two get() calls invoke the module factory twice. Whether the
     * dependencies passed in are shared or new depends on what each Provider returns.
     */
    @Override
    public GoMartPhotoReceiptUploadScreenInjector get() {
        // Java evaluates arguments left to right, so the providers are resolved in the order
        // written. If one of them throws, the ones after it are never asked and the module is
        // never invoked. The order here must match provideInjector's parameter list position by
        // position.
        return provideInjector(this.module, this.driverProfileRepositoryProvider.get(), this.connectionCheckerProvider.get(), this.activeBookingUseCaseProvider.get(), this.bookingNavigatorProvider.get(), this.pickupConfigProvider.get(), this.analyticsTrackerProvider.get(), this.driverProfileProvider.get(), this.pickupScreenModelProvider.get(), this.locationProvider.get(), this.errorHandlerProvider.get(), this.analyticsProvider.get(), this.foodPhotoUploaderProvider.get(), this.driverSessionProvider.get(), this.authProvider.get(), this.foodPhotoCompressorProvider.get(), this.envConfigProvider.get(), this.remoteConfigProvider.get(), this.bookingMapperProvider.get(), this.errorMapperProvider.get(), this.bookingCartStoreProvider.get(), this.configProvider.get(), this.pickupPermissionsProvider.get(), this.bookingListSourceProvider.get(), this.imageRepositoryProvider.get(), this.goMartBridgeProvider.get());
    }

    /**
     * A static alias for the constructor that takes the same arguments in the same order. Callers
     * that hold only providers can build the factory without naming the constructor.
     */
    public static GoMartPhotoReceiptUploadInjectorFactory create(PickupScreenInjectorModule module, Provider<DriverProfileRepository> driverProfileRepositoryProvider, Provider<CourierCancellationApi> connectionCheckerProvider, Provider<ActiveBookingProvider> activeBookingUseCaseProvider, Provider<BookingNavigator> bookingNavigatorProvider, Provider<BookingStateRouter> pickupConfigProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DriverProfile> driverProfileProvider, Provider<GoMartReceiptErrorHandler> pickupScreenModelProvider, Provider<LocationProvider> locationProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<FirebaseCrashlytics> analyticsProvider, Provider<Clock> foodPhotoUploaderProvider, Provider<DriverSession> driverSessionProvider, Provider<FirebaseAuthenticator> authProvider, Provider<FoodPhotoCompressor> foodPhotoCompressorProvider, Provider<LocalizedStrings> envConfigProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<BookingMapper> bookingMapperProvider, Provider<ErrorMapper> errorMapperProvider, Provider<BookingCartStore> bookingCartStoreProvider, Provider<ConfigProvider> configProvider, Provider<PickupPermissions> pickupPermissionsProvider, Provider<ErrorHandler4> bookingListSourceProvider, Provider<TripAdviceContext> imageRepositoryProvider, Provider<PriceScreenState> goMartBridgeProvider) {
        return new GoMartPhotoReceiptUploadInjectorFactory(module, driverProfileRepositoryProvider, connectionCheckerProvider, activeBookingUseCaseProvider, bookingNavigatorProvider, pickupConfigProvider, analyticsTrackerProvider, driverProfileProvider, pickupScreenModelProvider, locationProvider, errorHandlerProvider, analyticsProvider, foodPhotoUploaderProvider, driverSessionProvider, authProvider, foodPhotoCompressorProvider, envConfigProvider, remoteConfigProvider, bookingMapperProvider, errorMapperProvider, bookingCartStoreProvider, configProvider, pickupPermissionsProvider, bookingListSourceProvider, imageRepositoryProvider, goMartBridgeProvider);
    }

    /**
     * A static method so that code which already holds resolved instances can build the injector
     * without a factory or providers. Its parameters follow the order the module's create method
     * expects, which differs from the field order above.
     */
    public static GoMartPhotoReceiptUploadScreenInjector provideInjector(PickupScreenInjectorModule module, DriverProfileRepository driverProfileRepository, CourierCancellationApi connectionChecker, ActiveBookingProvider activeBookingUseCase, BookingNavigator bookingNavigator, BookingStateRouter pickupConfig, AnalyticsTracker analyticsTracker, DriverProfile driverProfile, GoMartReceiptErrorHandler pickupScreenModel, LocationProvider locationProvider, ErrorHandler errorHandler, FirebaseCrashlytics analytics, Clock foodPhotoUploader, DriverSession driverSession, FirebaseAuthenticator auth, FoodPhotoCompressor foodPhotoCompressor, LocalizedStrings envConfig, FirebaseRemoteConfig remoteConfig, BookingMapper bookingMapper, ErrorMapper errorMapper, BookingCartStore bookingCartStore, ConfigProvider configProvider, PickupPermissions pickupPermissions, ErrorHandler4 bookingListSource, TripAdviceContext imageRepository, PriceScreenState goMartBridge) {
        // Forwards all twenty-five dependencies unchanged to the module. checkNotNull then returns
        // the injector, or throws a NullPointerException carrying this message if the module
        // returned null, so neither this method nor get() ever hands back null.
        return Preconditions.checkNotNull(module.createGoMartPhotoReceiptUploadScreenInjector(driverProfileRepository, connectionChecker, activeBookingUseCase, bookingNavigator, pickupConfig, analyticsTracker, driverProfile, pickupScreenModel, locationProvider, errorHandler, analytics, foodPhotoUploader, driverSession, auth, foodPhotoCompressor, envConfig, remoteConfig, bookingMapper, errorMapper, bookingCartStore, configProvider, pickupPermissions, bookingListSource, imageRepository, goMartBridge), "Cannot return null from a non-@Nullable @Provides method");
    }
}

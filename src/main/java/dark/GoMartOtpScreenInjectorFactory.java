/*
 * Builds the GoMart OTP screen injector by handing twenty dependencies to
 * PickupScreenInjectorModule.createGoMartOtpScreenInjector. The constructor and its static twin
 * create only store the module and one javax.inject.Provider per dependency, and nothing is
 * resolved at that point. Each get() pulls one value from every provider, left to right, and
 * passes them with the module to the static provideInjector. provideInjector calls the module and
 * turns a null result into a NullPointerException. A single argument order runs through the
 * constructor, create, get, provideInjector and the module method, so a change to one of them must
 * be made in all five.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.otpvalidate.GoMartOtpScreenInjector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;

/**
 * Every get() resolves all providers again and calls the module again; no field holds a built
 * injector, so any reuse has to come from the module or from the caller.
 */
public final class GoMartOtpScreenInjectorFactory implements Factory<GoMartOtpScreenInjector> {
    /**
     * Held directly rather than behind a Provider, so the same module object serves every get()
     * call.
     */
    private final PickupScreenInjectorModule module;
    /**
     * The fields are declared in a different order from the constructor parameters. The
     * constructor assigns them by name, so reordering these declarations changes nothing; only the
     * parameter order has to match callers.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<BookingMapper> bookingMapperProvider;
    private final Provider<LocationProvider> locationProvider;
    private final Provider<ErrorMapper> errorMapperProvider;
    /**
     * Yields an ErrorHandler, the same type as errorHandlerProvider. The two are passed ninth and
     * tenth and are told apart only by position, so swapping them anywhere still compiles and
     * silently exchanges the values.
     */
    private final Provider<ErrorHandler> driverSessionProvider;
    private final Provider<DriverProfile> driverProfileProvider;
    /**
     * Yields a GoMartReceiptErrorHandler and is passed seventh, just before locationProvider.
     */
    private final Provider<GoMartReceiptErrorHandler> pickupScreenModelProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<BookingNavigator> bookingNavigatorProvider;
    /**
     * Yields a PermissionChecker and is passed seventeenth, ahead of configProvider.
     */
    private final Provider<PermissionChecker> pickupPermissionsProvider;
    /**
     * Yields a BookingStateRouter and is passed fourth.
     */
    private final Provider<BookingStateRouter> pickupConfigProvider;
    private final Provider<BookingCartStore> bookingCartStoreProvider;
    /**
     * Yields a CourierCancellationApi and is passed second.
     */
    private final Provider<CourierCancellationApi> connectionCheckerProvider;
    private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;
    private final Provider<ConfigProvider> configProvider;
    /**
     * Yields the FirebaseCrashlytics instance, passed eleventh, right before the
     * FirebaseRemoteConfig value.
     */
    private final Provider<FirebaseCrashlytics> analyticsProvider;
    private final Provider<TripAdviceContext> imageRepositoryProvider;
    private final Provider<ActiveBookingProvider> activeBookingUseCaseProvider;
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    /**
     * Yields a PriceScreenState and is always the last argument, twentieth.
     */
    private final Provider<PriceScreenState> goMartBridgeProvider;

    /**
     * Stores each argument as given, with no null check. A null provider therefore surfaces only
     * as a NullPointerException when get() dereferences it. The parameter order here is the order
     * every other method repeats.
     */
    public GoMartOtpScreenInjectorFactory(PickupScreenInjectorModule module, Provider<DriverProfileRepository> driverProfileRepositoryProvider, Provider<CourierCancellationApi> connectionCheckerProvider, Provider<ActiveBookingProvider> activeBookingUseCaseProvider, Provider<BookingStateRouter> pickupConfigProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DriverProfile> driverProfileProvider, Provider<GoMartReceiptErrorHandler> pickupScreenModelProvider, Provider<LocationProvider> locationProvider, Provider<ErrorHandler> driverSessionProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<FirebaseCrashlytics> analyticsProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<BookingNavigator> bookingNavigatorProvider, Provider<BookingMapper> bookingMapperProvider, Provider<ErrorMapper> errorMapperProvider, Provider<BookingCartStore> bookingCartStoreProvider, Provider<PermissionChecker> pickupPermissionsProvider, Provider<ConfigProvider> configProvider, Provider<TripAdviceContext> imageRepositoryProvider, Provider<PriceScreenState> goMartBridgeProvider) {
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
        this.pickupPermissionsProvider = pickupPermissionsProvider;
        this.configProvider = configProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
        this.goMartBridgeProvider = goMartBridgeProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are called in parameter order.
     * If driverSessionProvider throws, for example, errorHandlerProvider and every provider after
     * it are never called, and no injector is built.
     */
    @Override
    public GoMartOtpScreenInjector get() {
        return provideInjector(this.module, this.driverProfileRepositoryProvider.get(), this.connectionCheckerProvider.get(), this.activeBookingUseCaseProvider.get(), this.pickupConfigProvider.get(), this.analyticsTrackerProvider.get(), this.driverProfileProvider.get(), this.pickupScreenModelProvider.get(), this.locationProvider.get(), this.driverSessionProvider.get(), this.errorHandlerProvider.get(), this.analyticsProvider.get(), this.remoteConfigProvider.get(), this.bookingNavigatorProvider.get(), this.bookingMapperProvider.get(), this.errorMapperProvider.get(), this.bookingCartStoreProvider.get(), this.pickupPermissionsProvider.get(), this.configProvider.get(), this.imageRepositoryProvider.get(), this.goMartBridgeProvider.get());
    }

    /**
     * Takes the same parameters in the same order as the constructor and adds no checks or
     * caching.
     */
    public static GoMartOtpScreenInjectorFactory create(PickupScreenInjectorModule module, Provider<DriverProfileRepository> driverProfileRepositoryProvider, Provider<CourierCancellationApi> connectionCheckerProvider, Provider<ActiveBookingProvider> activeBookingUseCaseProvider, Provider<BookingStateRouter> pickupConfigProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DriverProfile> driverProfileProvider, Provider<GoMartReceiptErrorHandler> pickupScreenModelProvider, Provider<LocationProvider> locationProvider, Provider<ErrorHandler> driverSessionProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<FirebaseCrashlytics> analyticsProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<BookingNavigator> bookingNavigatorProvider, Provider<BookingMapper> bookingMapperProvider, Provider<ErrorMapper> errorMapperProvider, Provider<BookingCartStore> bookingCartStoreProvider, Provider<PermissionChecker> pickupPermissionsProvider, Provider<ConfigProvider> configProvider, Provider<TripAdviceContext> imageRepositoryProvider, Provider<PriceScreenState> goMartBridgeProvider) {
        return new GoMartOtpScreenInjectorFactory(module, driverProfileRepositoryProvider, connectionCheckerProvider, activeBookingUseCaseProvider, pickupConfigProvider, analyticsTrackerProvider, driverProfileProvider, pickupScreenModelProvider, locationProvider, driverSessionProvider, errorHandlerProvider, analyticsProvider, remoteConfigProvider, bookingNavigatorProvider, bookingMapperProvider, errorMapperProvider, bookingCartStoreProvider, pickupPermissionsProvider, configProvider, imageRepositoryProvider, goMartBridgeProvider);
    }

    /**
     * Can be called without a factory instance when the twenty values are already resolved. It
     * forwards them to the module in the order received, so a caller that swaps the two
     * ErrorHandler arguments gets no compile error.
     */
    public static GoMartOtpScreenInjector provideInjector(PickupScreenInjectorModule module, DriverProfileRepository driverProfileRepository, CourierCancellationApi connectionChecker, ActiveBookingProvider activeBookingUseCase, BookingStateRouter pickupConfig, AnalyticsTracker analyticsTracker, DriverProfile driverProfile, GoMartReceiptErrorHandler pickupScreenModel, LocationProvider locationProvider, ErrorHandler driverSession, ErrorHandler errorHandler, FirebaseCrashlytics analytics, FirebaseRemoteConfig remoteConfig, BookingNavigator bookingNavigator, BookingMapper bookingMapper, ErrorMapper errorMapper, BookingCartStore bookingCartStore, PermissionChecker pickupPermissions, ConfigProvider configProvider, TripAdviceContext imageRepository, PriceScreenState goMartBridge) {
        // checkNotNull throws a NullPointerException carrying the given message when the module
        // returns null, so get() never hands out null.
        return Preconditions.checkNotNull(module.createGoMartOtpScreenInjector(driverProfileRepository, connectionChecker, activeBookingUseCase, pickupConfig, analyticsTracker, driverProfile, pickupScreenModel, locationProvider, driverSession, errorHandler, analytics, remoteConfig, bookingNavigator, bookingMapper, errorMapper, bookingCartStore, pickupPermissions, configProvider, imageRepository, goMartBridge), "Cannot return null from a non-@Nullable @Provides method");
    }
}

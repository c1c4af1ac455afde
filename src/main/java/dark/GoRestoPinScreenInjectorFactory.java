/*
 * Turns a PickupScreenInjectorModule plus stored providers into a GoRestoPinScreenInjector on
 * demand. The constructor or create records the providers, and get() resolves each one left to
 * right. The static provideInjector then forwards the values to
 * module.createGoRestoPinScreenInjector and throws a NullPointerException if that returns null.
 * Nothing is cached, so every get() calls every provider and the module again.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.GoRestoPinScreenInjector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the resto-pin screen injector from the pickup module and 18 providers. This screen takes
 * a BookingErrorMapper and a RestoPinDependency. It takes no ErrorHandler, BookingNavigator,
 * BookingCartStore or GoMartReceiptErrorHandler, so those bindings are not resolved for it.
 */
public final class GoRestoPinScreenInjectorFactory implements Factory<GoRestoPinScreenInjector> {
    /**
     * Held directly and reused by every get() call.
     */
    private final PickupScreenInjectorModule module;
    /**
     * The field declaration order is unrelated to the parameter order. The constructor assigns by
     * name, so moving these declarations changes nothing.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<BookingMapper> bookingMapperProvider;
    private final Provider<LocationProvider> locationProvider;
    private final Provider<ErrorMapper> errorMapperProvider;
    /**
     * Yields a PermissionChecker and is passed fifteenth, just before configProvider.
     */
    private final Provider<PermissionChecker> pickupPermissionsProvider;
    /**
     * Yields a RestoPinDependency and is passed tenth, right after the ErrorHandler.
     */
    private final Provider<RestoPinDependency> restoPinDependencyProvider;
    private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;
    private final Provider<ConfigProvider> configProvider;
    private final Provider<FirebaseCrashlytics> analyticsProvider;
    private final Provider<ActiveBookingProvider> activeBookingUseCaseProvider;
    /**
     * Yields a CourierCancellationApi and is passed second.
     */
    private final Provider<CourierCancellationApi> connectionCheckerProvider;
    /**
     * Yields the FirebaseRemoteConfig instance, passed fourteenth, after bookingMapper and
     * errorMapper. The OTP factory passes the remote config twelfth, before those two.
     */
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    private final Provider<TripAdviceContext> imageRepositoryProvider;
    private final Provider<BookingStateRouter> pickupConfigProvider;
    /**
     * Yields a PriceScreenState and is the last argument everywhere, eighteenth.
     */
    private final Provider<PriceScreenState> goMartBridgeProvider;
    private final Provider<DriverProfile> driverProfileProvider;
    /**
     * Yields an ErrorHandler, passed ninth. It is the only ErrorHandler-typed value this factory
     * resolves.
     */
    private final Provider<ErrorHandler> driverSessionProvider;
    /**
     * Yields a BookingErrorMapper and is passed seventh.
     */
    private final Provider<BookingErrorMapper> pickupDataSourceProvider;

    /**
     * BookingErrorMapper sits between DriverProfile and LocationProvider. It must keep that slot in
     * create(), get(), provideInjector() and the module call. No argument is checked, so a null
     * provider surfaces only as a NullPointerException on the first get().
     */
    public GoRestoPinScreenInjectorFactory(PickupScreenInjectorModule module, 
    		Provider<DriverProfileRepository> driverProfileRepositoryProvider, 
    		Provider<CourierCancellationApi> connectionCheckerProvider, 
    		Provider<ActiveBookingProvider> activeBookingUseCaseProvider, 
    		Provider<BookingStateRouter> pickupConfigProvider, 
    		Provider<AnalyticsTracker> analyticsTrackerProvider, 
    		Provider<DriverProfile> driverProfileProvider,
    		Provider<BookingErrorMapper> pickupDataSourceProvider,
    		Provider<LocationProvider> locationProvider, 
    		Provider<ErrorHandler> driverSessionProvider, 
    		Provider<RestoPinDependency> restoPinDependencyProvider, 
    		Provider<FirebaseCrashlytics> analyticsProvider, 
    		Provider<BookingMapper> bookingMapperProvider, 
    		Provider<ErrorMapper> errorMapperProvider, 
    		Provider<FirebaseRemoteConfig> remoteConfigProvider, 
    		Provider<PermissionChecker> pickupPermissionsProvider, 
    		Provider<ConfigProvider> configProvider, 
    		Provider<TripAdviceContext> imageRepositoryProvider, 
    		Provider<PriceScreenState> goMartBridgeProvider) {
        this.module = module;
        this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
        this.connectionCheckerProvider = connectionCheckerProvider;
        this.activeBookingUseCaseProvider = activeBookingUseCaseProvider;
        this.pickupConfigProvider = pickupConfigProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.driverProfileProvider = driverProfileProvider;
        this.pickupDataSourceProvider = pickupDataSourceProvider;
        this.locationProvider = locationProvider;
        this.driverSessionProvider = driverSessionProvider;
        this.restoPinDependencyProvider = restoPinDependencyProvider;
        this.analyticsProvider = analyticsProvider;
        this.bookingMapperProvider = bookingMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.pickupPermissionsProvider = pickupPermissionsProvider;
        this.configProvider = configProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
        this.goMartBridgeProvider = goMartBridgeProvider;
    }

    /**
     * Argument evaluation runs left to right, so pickupDataSourceProvider is called after
     * driverProfileProvider and before locationProvider. An exception from any provider stops the
     * later calls and skips the module.
     */
    @Override
    public GoRestoPinScreenInjector get() {
        return provideInjector(this.module, 
        		this.driverProfileRepositoryProvider.get(), 
        		this.connectionCheckerProvider.get(), 
        		this.activeBookingUseCaseProvider.get(), 
        		this.pickupConfigProvider.get(), 
        		this.analyticsTrackerProvider.get(), 
        		this.driverProfileProvider.get(),
        		this.pickupDataSourceProvider.get(),
        		this.locationProvider.get(), 
        		this.driverSessionProvider.get(), 
        		this.restoPinDependencyProvider.get(), 
        		this.analyticsProvider.get(), 
        		this.bookingMapperProvider.get(), 
        		this.errorMapperProvider.get(), 
        		this.remoteConfigProvider.get(), 
        		this.pickupPermissionsProvider.get(), 
        		this.configProvider.get(), 
        		this.imageRepositoryProvider.get(), 
        		this.goMartBridgeProvider.get());
    }

    /**
     * Takes the same parameters in the same order as the constructor and performs no checks.
     */
    public static GoRestoPinScreenInjectorFactory create(PickupScreenInjectorModule module, Provider<DriverProfileRepository> driverProfileRepositoryProvider, 
    		Provider<CourierCancellationApi> connectionCheckerProvider, 
    		Provider<ActiveBookingProvider> activeBookingUseCaseProvider, 
    		Provider<BookingStateRouter> pickupConfigProvider, 
    		Provider<AnalyticsTracker> analyticsTrackerProvider, 
    		Provider<DriverProfile> driverProfileProvider, 
    		Provider<BookingErrorMapper> pickupDataSourceProvider,
    		Provider<LocationProvider> locationProvider,
    		Provider<ErrorHandler> driverSessionProvider, 
    		Provider<RestoPinDependency> restoPinDependencyProvider, 
    		Provider<FirebaseCrashlytics> analyticsProvider, 
    		Provider<BookingMapper> bookingMapperProvider, 
    		Provider<ErrorMapper> errorMapperProvider, 
    		Provider<FirebaseRemoteConfig> remoteConfigProvider, 
    		Provider<PermissionChecker> pickupPermissionsProvider, 
    		Provider<ConfigProvider> configProvider, 
    		Provider<TripAdviceContext> imageRepositoryProvider, 
    		Provider<PriceScreenState> goMartBridgeProvider) {
        return new GoRestoPinScreenInjectorFactory(
        		module, 
        		driverProfileRepositoryProvider, 
        		connectionCheckerProvider, 
        		activeBookingUseCaseProvider, 
        		pickupConfigProvider, 
        		analyticsTrackerProvider, 
        		driverProfileProvider, 
        		pickupDataSourceProvider,
        		locationProvider, 
        		driverSessionProvider, 
        		restoPinDependencyProvider, 
        		analyticsProvider, 
        		bookingMapperProvider, 
        		errorMapperProvider, 
        		remoteConfigProvider, 
        		pickupPermissionsProvider, 
        		configProvider, 
        		imageRepositoryProvider, 
        		goMartBridgeProvider);
    }

    /**
     * The eighteen parameter types are all distinct, so swapping two arguments in a call to this
     * method, or in its call to the module, fails to compile.
     */
    public static GoRestoPinScreenInjector provideInjector(
    		PickupScreenInjectorModule module, 
    		DriverProfileRepository driverProfileRepository, 
    		CourierCancellationApi connectionChecker, 
    		ActiveBookingProvider activeBookingUseCase, 
    		BookingStateRouter pickupConfig, 
    		AnalyticsTracker analyticsTracker, 
    		DriverProfile driverProfile, 
    		BookingErrorMapper pickupDataSource,
    		LocationProvider locationProvider, 
    		ErrorHandler driverSession, 
    		RestoPinDependency restoPinDependency, 
    		FirebaseCrashlytics analytics, 
    		BookingMapper bookingMapper, 
    		ErrorMapper errorMapper, 
    		FirebaseRemoteConfig remoteConfig, 
    		PermissionChecker pickupPermissions, 
    		ConfigProvider configProvider, 
    		TripAdviceContext imageRepository, 
    		PriceScreenState goMartBridge) {
    	
        // Throws a NullPointerException with the message when the module returns null, so get()
        // never yields null.
        return Preconditions.checkNotNull(
        		module.createGoRestoPinScreenInjector(
        		driverProfileRepository, 
        		connectionChecker, 
        		activeBookingUseCase, 
        		pickupConfig, 
        		analyticsTracker, 
        		driverProfile, 
        		pickupDataSource,
        		locationProvider, 
        		driverSession, 
        		restoPinDependency, 
        		analytics, 
        		bookingMapper, 
        		errorMapper, 
        		remoteConfig, 
        		pickupPermissions, 
        		configProvider, 
        		imageRepository, 
        		goMartBridge), 
        		"Cannot return null from a non-@Nullable @Provides method");
    }
}

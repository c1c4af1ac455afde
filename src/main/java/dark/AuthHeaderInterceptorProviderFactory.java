/*
 * Assembles an AuthHeaderInterceptor on each provide() call. Ten of its eleven providers are asked
 * for a value at once, while the DriverProfileRepository provider is wrapped in a Lazy and not
 * asked yet. The eleven values go, with the stored NetworkModule, to provideRequestInterceptor
 * through the static provideProxy. provideProxy rejects a null result and can also be called
 * directly with values a caller already holds.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;

import dagger.Lazy;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthHeaderInterceptorProviderFactory implements Factory {
    private final NetworkModule module;
    private final Provider<AndroidUtils> analyticsTrackerProvider;
    private final Provider<FirebaseRemoteConfig> locationClientProvider;
    private final Provider<SignatureFingerprint> eventBusProvider;
    private final Provider<LocationProvider> preferenceStoreProvider;
    private final Provider<UrlConfig> loggerProvider;
    private final Provider<LastKnownLocationStore> environmentProvider;
    private final Provider<FeatureToggles> clockProvider;
    private final Provider<GoIdPreferences> taskRunnerProvider;
    private final Provider<DeviceInfo> errorReporterProvider;
    private final Provider<SessionStore> userSessionProvider;
    /**
     * Unlike the other ten providers, provide() never calls this one; it only wraps it. Its value
     * is produced when the interceptor first asks the Lazy for it.
     */
    private final Provider<DriverProfileRepository> driverRepositoryProvider;

    /**
     * Stores the module and all eleven providers without calling any of them, so building the
     * factory creates none of the dependencies.
     */
    public AuthHeaderInterceptorProviderFactory(NetworkModule module, Provider<AndroidUtils> analyticsTrackerProvider, Provider<FirebaseRemoteConfig> locationClientProvider, Provider<SignatureFingerprint> eventBusProvider, Provider<LocationProvider> preferenceStoreProvider, Provider<UrlConfig> loggerProvider, Provider<LastKnownLocationStore> environmentProvider, Provider<FeatureToggles> clockProvider, Provider<GoIdPreferences> taskRunnerProvider, Provider<DeviceInfo> errorReporterProvider, Provider<SessionStore> userSessionProvider, Provider<DriverProfileRepository> driverRepositoryProvider) {
        this.module = module;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.locationClientProvider = locationClientProvider;
        this.eventBusProvider = eventBusProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.loggerProvider = loggerProvider;
        this.environmentProvider = environmentProvider;
        this.clockProvider = clockProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.userSessionProvider = userSessionProvider;
        this.driverRepositoryProvider = driverRepositoryProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public AuthHeaderInterceptor provide() {
        // Arguments are evaluated left to right, so the ten eager providers run in the order
        // listed, and a failure in one leaves the later ones uncalled. DoubleCheck.lazy makes a
        // new Lazy for each provide() call. That Lazy calls driverRepositoryProvider at most once,
        // on its first get(), and returns the cached value afterwards, so each interceptor built
        // here sees a single value from it.
        return provideProxy(module, analyticsTrackerProvider.get(), locationClientProvider.get(), eventBusProvider.get(), preferenceStoreProvider.get(), loggerProvider.get(), environmentProvider.get(), clockProvider.get(), taskRunnerProvider.get(), errorReporterProvider.get(), userSessionProvider.get(), DoubleCheck.lazy(driverRepositoryProvider));
    }

    /**
     * Does the same as the constructor. Neither checks its arguments for null, so a null provider
     * only fails when provide() reaches it.
     */
    public static AuthHeaderInterceptorProviderFactory create(NetworkModule module, Provider<AndroidUtils> analyticsTrackerProvider, Provider<FirebaseRemoteConfig> locationClientProvider, Provider<SignatureFingerprint> eventBusProvider, Provider<LocationProvider> preferenceStoreProvider, Provider<UrlConfig> loggerProvider, Provider<LastKnownLocationStore> environmentProvider, Provider<FeatureToggles> clockProvider, Provider<GoIdPreferences> taskRunnerProvider, Provider<DeviceInfo> errorReporterProvider, Provider<SessionStore> userSessionProvider, Provider<DriverProfileRepository> driverRepositoryProvider) {
        return new AuthHeaderInterceptorProviderFactory(module, analyticsTrackerProvider, locationClientProvider, eventBusProvider, preferenceStoreProvider, loggerProvider, environmentProvider, clockProvider, taskRunnerProvider, errorReporterProvider, userSessionProvider, driverRepositoryProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideRequestInterceptor(AndroidUtils, RemoteConfig, SignatureFingerprint, LocationProvider, UrlConfig, LastKnownLocationStore, FeatureToggles, GoIdPreferences, DeviceInfo, SessionStore, Lazy)}.
     */
    public static AuthHeaderInterceptor provideProxy(NetworkModule instance, AndroidUtils androidUtils, FirebaseRemoteConfig remoteConfig, SignatureFingerprint signatureFingerprint, LocationProvider locationProvider, UrlConfig urlConfig, LastKnownLocationStore locationTrackerService, FeatureToggles featureToggles, GoIdPreferences goIdPreferences, DeviceInfo deviceInfo, SessionStore driverSession, Lazy<DriverProfileRepository> driverProfileRepository) {
        // The Lazy is passed through unopened, so building the interceptor still does not build
        // the DriverProfileRepository. A null return from the module throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(instance.provideRequestInterceptor(androidUtils, remoteConfig, signatureFingerprint, locationProvider, urlConfig, locationTrackerService, featureToggles, goIdPreferences, deviceInfo, driverSession, driverProfileRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

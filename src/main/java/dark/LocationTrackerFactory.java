/*
 * Supplies the FleetEngineAuthTokenFactory. On each call it pulls the token store and crash
 * reporter from their Providers and passes them to GoogleDriverSdkModule.provideAuthTokenFactory.
 */
package dark;

import com.obvaria.driver.ulysses.googleDriverSdk.di.GoogleDriverSdkModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LocationTrackerFactory implements Factory {

    @Override
    public Object get() {
        // Untyped Factory entry point; it does the same work as provide.
        return provide();
    }

    public FleetEngineAuthTokenFactory provide() {
        // Both dependencies are fetched again on every call, and nothing here is cached.
        return provideLocationTracker(this.module, this.settingsProvider.get(), this.sdkStoreProvider.get());
    }

    public static LocationTrackerFactory create(GoogleDriverSdkModule module, Provider<FleetEngineTokenStore> settingsProvider, Provider<CrashReporter> sdkStoreProvider) {
        return new LocationTrackerFactory(module, settingsProvider, sdkStoreProvider);
    }

    public static FleetEngineAuthTokenFactory provideLocationTracker(GoogleDriverSdkModule module, FleetEngineTokenStore settings, CrashReporter sdkStore) {
        // A null from the module becomes a NullPointerException carrying this message rather than
        // a null result.
        return Preconditions.checkNotNull(module.provideAuthTokenFactory(settings, sdkStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LocationTrackerFactory(GoogleDriverSdkModule module, Provider<FleetEngineTokenStore> settingsProvider, Provider<CrashReporter> sdkStoreProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.sdkStoreProvider = sdkStoreProvider;
    }

    private final GoogleDriverSdkModule module;
    private final Provider<FleetEngineTokenStore> settingsProvider;
    private final Provider<CrashReporter> sdkStoreProvider;
}

/*
 * Factory that builds a FleetEngineErrorListener. It pulls a token store, crash reporter, session
 * repository and analytics tracker from their providers and hands them to the module's
 * provideErrorListener. This class caches nothing: each get asks every provider again and calls
 * the module again.
 */
package dark;

import com.obvaria.driver.ulysses.googleDriverSdk.di.GoogleDriverSdkModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TripManagerFactory implements Factory {

    @Override
    public Object get() {
        return provide();
    }

    public FleetEngineErrorListener provide() {
        return provideTripManager(this.module, this.settingsProvider.get(), this.sdkStoreProvider.get(), this.sessionProvider.get(), this.analyticsProvider.get());
    }

    /**
     * Equivalent to the constructor. It only stores the module and providers, so no provider is
     * queried until get.
     */
    public static TripManagerFactory create(GoogleDriverSdkModule module, Provider<FleetEngineTokenStore> settingsProvider, Provider<CrashReporter> sdkStoreProvider, Provider<DriverSessionRepository> sessionProvider, Provider<CompositeAnalyticsTracker> analyticsProvider) {
        return new TripManagerFactory(module, settingsProvider, sdkStoreProvider, sessionProvider, analyticsProvider);
    }

    public static FleetEngineErrorListener provideTripManager(GoogleDriverSdkModule module, FleetEngineTokenStore settings, CrashReporter sdkStore, DriverSessionRepository session, CompositeAnalyticsTracker analytics) {
        // A null from provideErrorListener makes checkNotNull throw a NullPointerException with
        // this message instead of returning null.
        return Preconditions.checkNotNull(module.provideErrorListener(settings, sdkStore, session, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    public TripManagerFactory(GoogleDriverSdkModule module, Provider<FleetEngineTokenStore> settingsProvider, Provider<CrashReporter> sdkStoreProvider, Provider<DriverSessionRepository> sessionProvider, Provider<CompositeAnalyticsTracker> analyticsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.sdkStoreProvider = sdkStoreProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * All five fields are set once in the constructor and read on every provide call.
     */
    private final GoogleDriverSdkModule module;
    private final Provider<FleetEngineTokenStore> settingsProvider;
    private final Provider<CrashReporter> sdkStoreProvider;
    private final Provider<DriverSessionRepository> sessionProvider;
    private final Provider<CompositeAnalyticsTracker> analyticsProvider;
}

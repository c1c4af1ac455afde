/*
 * Builds a FleetEngineManager by passing values from four providers to
 * GoogleDriverSdkModule.provideFleetEngineManager. The providers are read each time get() or
 * getFleetEngineManager is called, not when the factory is built. The static create and
 * provideFleetEngineManager methods let callers use the same path without holding an instance.
 */
package dark;

import android.app.Application;

import com.obvaria.driver.ulysses.googleDriverSdk.di.GoogleDriverSdkModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class HailUseCaseFactory implements Factory {
    private final GoogleDriverSdkModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<CrashReporter> crashReporterProvider;
    private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<DriverSessionRepository> bookingRepositoryProvider;

    @Override
    public Object get() {
        // The untyped get() from Factory forwards to the typed method, so both return what the
        // module produced.
        return getFleetEngineManager();
    }

    public HailUseCaseFactory(GoogleDriverSdkModule module, Provider<Application> applicationProvider, Provider<CrashReporter> crashReporterProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<DriverSessionRepository> bookingRepositoryProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
    }

    public FleetEngineManager getFleetEngineManager() {
        // Each provider's get() runs at call time, so whether the dependencies are shared or fresh
        // depends on those providers.
        return provideFleetEngineManager(this.module, this.applicationProvider.get(), this.crashReporterProvider.get(), this.analyticsTrackerProvider.get(), this.bookingRepositoryProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static HailUseCaseFactory create(GoogleDriverSdkModule module, Provider<Application> applicationProvider, Provider<CrashReporter> crashReporterProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<DriverSessionRepository> bookingRepositoryProvider) {
        return new HailUseCaseFactory(module, applicationProvider, crashReporterProvider, analyticsTrackerProvider, bookingRepositoryProvider);
    }

    public static FleetEngineManager provideFleetEngineManager(GoogleDriverSdkModule instance, Application application, CrashReporter crashReporter, CompositeAnalyticsTracker analyticsTracker, DriverSessionRepository bookingRepository) {
        // checkNotNull throws with this message if the module returns null, so a
        // FleetEngineManager from here is never null.
        return Preconditions.checkNotNull(instance.provideFleetEngineManager(application, crashReporter, analyticsTracker, bookingRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Creates a TelemetryInitializer by passing the Application, FeatureToggles and a
 * CompositeAnalyticsTracker to TraceModule. The three providers are queried in that order each
 * time get() or createReporter() runs. The static provideReporter holds the module call and null
 * check, so it can be used without a factory instance.
 */
package dark;

import android.app.Application;

import com.obvaria.driver.deps.TraceModule;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TraceReporterFactory implements Factory {
    private final TraceModule traceModule;
    private final Provider<Application> applicationProvider;
    private final Provider<FeatureToggles> sessionProvider;
    private final Provider<CompositeAnalyticsTracker> deviceProvider;

    @Override
    public Object get() {
        return createReporter();
    }

    public TraceReporterFactory(TraceModule traceModule, Provider<Application> applicationProvider, Provider<FeatureToggles> sessionProvider, Provider<CompositeAnalyticsTracker> deviceProvider) {
        this.traceModule = traceModule;
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
        this.deviceProvider = deviceProvider;
    }

    public TelemetryInitializer createReporter() {
        // Arguments map by position: sessionProvider supplies the FeatureToggles argument and
        // deviceProvider the CompositeAnalyticsTracker.
        return provideReporter(this.traceModule, this.applicationProvider.get(), this.sessionProvider.get(), this.deviceProvider.get());
    }

    public static TraceReporterFactory newInstance(TraceModule traceModule, Provider<Application> applicationProvider, Provider<FeatureToggles> sessionProvider, Provider<CompositeAnalyticsTracker> deviceProvider) {
        return new TraceReporterFactory(traceModule, applicationProvider, sessionProvider, deviceProvider);
    }

    /**
     * Throws NullPointerException with the given message if TraceModule returns null, so no null
     * initializer is handed out.
     */
    public static TelemetryInitializer provideReporter(TraceModule traceModule, Application application, FeatureToggles featureToggles, CompositeAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNull(traceModule.provideTelemetryInitializer(application, featureToggles, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}

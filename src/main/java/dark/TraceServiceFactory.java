/*
 * Supplies a TelemetryWorkScheduler built by TraceModule from the Application, a
 * ConversationViewModel and FeatureToggles. Each get() resolves the three providers afresh and
 * delegates to the static provideTrace. That method also serves callers that already hold the
 * objects, and it turns a null module result into a NullPointerException.
 */
package dark;

import android.app.Application;

import com.obvaria.driver.deps.TraceModule;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TraceServiceFactory implements Factory {
    private final TraceModule traceModule;
    private final Provider<Application> applicationProvider;

    private final Provider<ConversationViewModel> sessionProvider;
    private final Provider<FeatureToggles> clockProvider;

    @Override
    public Object get() {
        return createTrace();
    }

    public TraceServiceFactory(TraceModule traceModule, Provider<Application> applicationProvider, Provider<ConversationViewModel> sessionProvider, Provider<FeatureToggles> clockProvider) {
        this.traceModule = traceModule;
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
    }

    public TelemetryWorkScheduler createTrace() {
        // sessionProvider feeds the ConversationViewModel argument and clockProvider the
        // FeatureToggles, in the order provideTrace declares them.
        return provideTrace(this.traceModule, this.applicationProvider.get(), this.sessionProvider.get(), this.clockProvider.get());
    }

    public static TraceServiceFactory newInstance(TraceModule traceModule, Provider<Application> applicationProvider, Provider<ConversationViewModel> sessionProvider, Provider<FeatureToggles> clockProvider) {
        return new TraceServiceFactory(traceModule, applicationProvider, sessionProvider, clockProvider);
    }

    /**
     * Parameter names differ from their types; the types decide what TraceModule receives.
     */
    public static TelemetryWorkScheduler provideTrace(TraceModule traceModule, Application application, ConversationViewModel sessionEventStore, FeatureToggles clock) {
        return Preconditions.checkNotNull(traceModule.provideTelemetryWorkScheduler(application, sessionEventStore, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}

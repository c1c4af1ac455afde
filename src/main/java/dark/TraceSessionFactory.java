/*
 * Builds a TelemetryUploader by passing four collaborators to TraceModule: a NetworkFactory, a
 * CompositeAnalyticsTracker, a ConversationViewModel and a NetworkChecker. createSession pulls
 * each one from its provider when get() is called and forwards them to the static provideSession.
 * Its null check keeps a null uploader from reaching callers.
 */
package dark;

import com.obvaria.driver.deps.TraceModule;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TraceSessionFactory implements Factory {
    private final TraceModule traceModule;
    private final Provider<NetworkFactory> sessionProvider;
    private final Provider<CompositeAnalyticsTracker> deviceProvider;
    private final Provider<ConversationViewModel> clockProvider;
    private final Provider<NetworkChecker> configProvider;

    @Override
    public Object get() {
        return createSession();
    }

    public TraceSessionFactory(TraceModule traceModule, Provider<NetworkFactory> sessionProvider, Provider<CompositeAnalyticsTracker> deviceProvider, Provider<ConversationViewModel> clockProvider, Provider<NetworkChecker> configProvider) {
        this.traceModule = traceModule;
        this.sessionProvider = sessionProvider;
        this.deviceProvider = deviceProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    public TelemetryUploader createSession() {
        // Arguments map by position: sessionProvider gives the NetworkFactory, deviceProvider the
        // CompositeAnalyticsTracker, clockProvider the ConversationViewModel and configProvider
        // the NetworkChecker.
        return provideSession(this.traceModule, this.sessionProvider.get(), this.deviceProvider.get(), this.clockProvider.get(), this.configProvider.get());
    }

    public static TraceSessionFactory newInstance(TraceModule traceModule, Provider<NetworkFactory> sessionProvider, Provider<CompositeAnalyticsTracker> deviceProvider, Provider<ConversationViewModel> clockProvider, Provider<NetworkChecker> configProvider) {
        return new TraceSessionFactory(traceModule, sessionProvider, deviceProvider, clockProvider, configProvider);
    }

    /**
     * The parameter types, not their names, decide what TraceModule receives; a null return throws
     * NullPointerException with the message below.
     */
    public static TelemetryUploader provideSession(TraceModule traceModule, NetworkFactory apiService, CompositeAnalyticsTracker deviceInfo, ConversationViewModel sessionEventStore, NetworkChecker bookingConfigurationStore) {
        return Preconditions.checkNotNull(traceModule.provideTelemetryUploader(apiService, deviceInfo, sessionEventStore, bookingConfigurationStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}

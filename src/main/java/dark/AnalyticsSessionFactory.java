/*
 * Builds an EventTrackingHandler from an AnalyticsModule plus five dependencies resolved when
 * asked. get calls provideSession, which resolves the providers and passes them to the static
 * providesSession. That method delegates to the module and rejects a null result. The
 * CompositeEventTracker input has the type AnalyticsUploaderFactory yields, and nothing is cached
 * here.
 */
package dark;

import com.obvaria.driver.deps.AnalyticsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies EventTrackingHandler through provideEventLogger. One input is a bare
 * Provider<Object>, so the compiler cannot check what gets bound there.
 */
public final class AnalyticsSessionFactory implements Factory {
    private final AnalyticsModule module;
    private final Provider<DriverProfilePrefs> userProvider;
    private final Provider<FirebaseConfigService> networkProvider;
    private final Provider<LastKnownLocationStore> eventProvider;
    private final Provider<CompositeEventTracker> sessionProvider;
    /**
     * Its value reaches provideEventLogger as the last argument with no cast or check, so whatever
     * the graph binds here is accepted.
     */
    private final Provider<Object> objectProvider;

    public AnalyticsSessionFactory(final AnalyticsModule module, final Provider<DriverProfilePrefs> userProvider,
            final Provider<FirebaseConfigService> networkProvider, final Provider<LastKnownLocationStore> eventProvider,
            final Provider<CompositeEventTracker> sessionProvider, final Provider<Object> objectProvider) {

        // The constructor only keeps references; no provider is called until provideSession runs.
        this.module = module;
        this.userProvider = userProvider;
        this.networkProvider = networkProvider;
        this.eventProvider = eventProvider;
        this.sessionProvider = sessionProvider;
        this.objectProvider = objectProvider;
    }

    @Override
    public Object get() {
        return provideSession();
    }

    /**
     * Arguments go by position, in the order DriverProfilePrefs, FirebaseConfigService,
     * LastKnownLocationStore, CompositeEventTracker, then the Object. All providers are read afresh on
     * every call.
     */
    public EventTrackingHandler provideSession() {
        // Providers are called left to right, so an exception from one prevents the later ones
        // from being resolved.
        return providesSession(module, userProvider.get(), networkProvider.get(), eventProvider.get(),
                sessionProvider.get(), objectProvider.get());
    }

    public static AnalyticsSessionFactory create(final AnalyticsModule module,
            final Provider<DriverProfilePrefs> userProvider, final Provider<FirebaseConfigService> networkProvider,
            final Provider<LastKnownLocationStore> eventProvider, final Provider<CompositeEventTracker> sessionProvider,
            final Provider<Object> objectProvider) {
        // Same as the constructor with no extra validation; null providers surface only on the
        // first provideSession call.
        return new AnalyticsSessionFactory(module, userProvider, networkProvider, eventProvider, sessionProvider,
                objectProvider);
    }

    public static EventTrackingHandler providesSession(final AnalyticsModule instance,
            final DriverProfilePrefs user, final FirebaseConfigService network, final LastKnownLocationStore event,
            final CompositeEventTracker session, final Object object) {
        // A null from the module becomes a NullPointerException carrying this message, so callers
        // never receive null.
        return Preconditions.checkNotNull(instance.provideEventLogger(user, network, event, session, object), "Cannot return null from a non-@Nullable @Provides method");
    }
}

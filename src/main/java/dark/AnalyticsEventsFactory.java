/*
 * Builds an AnalyticsEvents by giving an AnalyticsModule and seven dependencies from providers to
 * the module's provideTrackingHelper. The constructor or create only stores the module and
 * providers. get calls provideEvents, which resolves every provider at call time and passes the
 * values to the static providesEvents. That method calls the module and throws if the result is
 * null. Nothing is cached here, so whether repeated get calls share an instance depends on the
 * module and the providers.
 */
package dark;

import com.obvaria.driver.deps.AnalyticsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class AnalyticsEventsFactory implements Factory {
    /**
     * The module that does the actual construction; it is fixed for the life of the factory.
     */
    private final AnalyticsModule module;
    private final Provider<DeviceInfo3> sessionProvider;
    private final Provider<LastKnownLocationStore> eventsProvider;
    private final Provider<EnvironmentConfig> deviceProvider;
    private final Provider<DriverProfilePrefs> userProvider;
    private final Provider<EventBus> configProvider;
    private final Provider<FirebaseConfigService> networkProvider;
    private final Provider<DriverPreferencesService> storageProvider;

    /**
     * Only stores references and calls no provider, so dependencies are not resolved until get or
     * provideEvents runs.
     */
    public AnalyticsEventsFactory(final AnalyticsModule module, final Provider<DeviceInfo3> sessionProvider,
            final Provider<LastKnownLocationStore> eventsProvider, final Provider<EnvironmentConfig> deviceProvider,
            final Provider<DriverProfilePrefs> userProvider, final Provider<EventBus> configProvider,
            final Provider<FirebaseConfigService> networkProvider, final Provider<DriverPreferencesService> storageProvider) {

        this.module = module;
        this.sessionProvider = sessionProvider;
        this.eventsProvider = eventsProvider;
        this.deviceProvider = deviceProvider;
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        // Widens the AnalyticsEvents result to Object; callers who want the typed value can call
        // provideEvents directly.
        return provideEvents();
    }

    /**
     * Arguments are passed by position, in the order DeviceInfo3, LastKnownLocationStore,
     * EnvironmentConfig, DriverProfilePrefs, EventBus2, FirebaseConfigService, DriverPreferencesService.
     * Follow these types rather than the field names when changing it.
     */
    public AnalyticsEvents provideEvents() {
        // Java evaluates arguments left to right, so each provider's get runs once per call in
        // that order. A provider that throws stops the later ones from being resolved.
        return providesEvents(module, sessionProvider.get(), eventsProvider.get(), deviceProvider.get(),
                userProvider.get(), configProvider.get(), networkProvider.get(), storageProvider.get());
    }

    public static AnalyticsEventsFactory create(final AnalyticsModule module,
            final Provider<DeviceInfo3> sessionProvider, final Provider<LastKnownLocationStore> eventsProvider,
            final Provider<EnvironmentConfig> deviceProvider, final Provider<DriverProfilePrefs> userProvider,
            final Provider<EventBus> configProvider, final Provider<FirebaseConfigService> networkProvider,
            final Provider<DriverPreferencesService> storageProvider) {
        // Adds no checks, so a null provider only fails later, when provideEvents calls get on it.
        return new AnalyticsEventsFactory(module, sessionProvider, eventsProvider, deviceProvider, userProvider,
                configProvider, networkProvider, storageProvider);
    }

    /**
     * This static form works without a factory instance. A null from provideTrackingHelper is
     * rejected with this message.
     */
    public static AnalyticsEvents providesEvents(final AnalyticsModule instance, final DeviceInfo3 session,
            final LastKnownLocationStore events, final EnvironmentConfig device, final DriverProfilePrefs user,
            final EventBus config, final FirebaseConfigService network, final DriverPreferencesService storage) {
        // Throws NullPointerException instead of returning null; a null instance also fails here,
        // on the method call itself.
        return Preconditions.checkNotNull(instance.provideTrackingHelper(session, events, device, user, config, network, storage), "Cannot return null from a non-@Nullable @Provides method");
    }
}

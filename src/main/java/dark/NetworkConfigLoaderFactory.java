/*
 * Produces a ConfigLoader by resolving three inputs from providers and passing them, with the
 * NetworkModule, to one module method. The instance method provide fetches the inputs, the static
 * provideConfigLoader makes the module call and rejects a null result, and get simply forwards to
 * provide.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ConfigLoader that NetworkModule.provideTrackingService builds from the LegacySinbinApi,
 * driver profile prefs and analytics events.
 */
public final class NetworkConfigLoaderFactory implements Factory {
    private final NetworkModule module;
    private final Provider<LegacySinbinApi> sinbinApiProvider;
    private final Provider<DriverProfilePrefs> profilePrefsProvider;
    private final Provider<AnalyticsEvents> analyticsEventsProvider;

    @Override
    public Object get() {
        return provide();
    }

    public NetworkConfigLoaderFactory(NetworkModule module, Provider<LegacySinbinApi> sinbinApiProvider, Provider<DriverProfilePrefs> profilePrefsProvider, Provider<AnalyticsEvents> analyticsEventsProvider) {
        this.module = module;
        this.sinbinApiProvider = sinbinApiProvider;
        this.profilePrefsProvider = profilePrefsProvider;
        this.analyticsEventsProvider = analyticsEventsProvider;
    }

    public ConfigLoader provide() {
        // Each call asks every provider again, in argument order, so whether the loader's inputs
        // are shared between calls is decided by the providers, not by this class.
        return provideConfigLoader(this.module, this.sinbinApiProvider.get(), this.profilePrefsProvider.get(), this.analyticsEventsProvider.get());
    }

    public static NetworkConfigLoaderFactory create(NetworkModule module, Provider<LegacySinbinApi> sinbinApiProvider, Provider<DriverProfilePrefs> profilePrefsProvider, Provider<AnalyticsEvents> analyticsEventsProvider) {
        return new NetworkConfigLoaderFactory(module, sinbinApiProvider, profilePrefsProvider, analyticsEventsProvider);
    }

    public static ConfigLoader provideConfigLoader(NetworkModule instance, LegacySinbinApi sinbinApi, DriverProfilePrefs profilePrefs, AnalyticsEvents analyticsEvents) {
        // A null from provideTrackingService becomes a NullPointerException with this message
        // rather than a null ConfigLoader.
        return Preconditions.checkNotNull(instance.provideTrackingService(sinbinApi, profilePrefs, analyticsEvents), "Cannot return null from a non-@Nullable @Provides method");
    }
}

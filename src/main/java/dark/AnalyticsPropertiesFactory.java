/*
 * Produces the Map<String, Object> of tracking properties by handing five provider values to the
 * module's buildTrackingProperties. The providers are stored at construction and resolved on each
 * get or provideProperties call. Every call then goes through the static providesProperties, whose
 * null check guards the result.
 */
package dark;

import com.obvaria.driver.deps.AnalyticsModule;

import java.util.Map;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsPropertiesFactory implements Factory {
    private final AnalyticsModule module;
    private final Provider<DriverProfilePrefs> userProvider;
    /**
     * Fields are paired with buildTrackingProperties parameters by type: timerProvider supplies
     * the VehicleTypeHelper, eventProvider the UrlConfig and propertyProvider the FeatureToggles.
     */
    private final Provider<VehicleTypeHelper> timerProvider;
    private final Provider<EnvironmentConfig> deviceProvider;
    private final Provider<UrlConfig> eventProvider;
    private final Provider<FeatureToggles> propertyProvider;

    public AnalyticsPropertiesFactory(final AnalyticsModule module, final Provider<DriverProfilePrefs> userProvider,
            final Provider<VehicleTypeHelper> timerProvider, final Provider<EnvironmentConfig> deviceProvider,
            final Provider<UrlConfig> eventProvider, final Provider<FeatureToggles> propertyProvider) {

        this.module = module;
        this.userProvider = userProvider;
        this.timerProvider = timerProvider;
        this.deviceProvider = deviceProvider;
        this.eventProvider = eventProvider;
        this.propertyProvider = propertyProvider;
    }

    @Override
    public Object get() {
        // get returns a plain Object, so a caller holding only the Factory interface must cast to
        // the map type itself. provideProperties keeps the typed result.
        return provideProperties();
    }

    public Map<String, Object> provideProperties() {
        return providesProperties(module, userProvider.get(), timerProvider.get(), deviceProvider.get(),
                eventProvider.get(), propertyProvider.get());
    }

    public static AnalyticsPropertiesFactory create(final AnalyticsModule module,
            final Provider<DriverProfilePrefs> userProvider, final Provider<VehicleTypeHelper> timerProvider,
            final Provider<EnvironmentConfig> deviceProvider, final Provider<UrlConfig> eventProvider,
            final Provider<FeatureToggles> propertyProvider) {
        return new AnalyticsPropertiesFactory(module, userProvider, timerProvider, deviceProvider, eventProvider,
                propertyProvider);
    }

    public static Map<String, Object> providesProperties(final AnalyticsModule instance,
            final DriverProfilePrefs user, final VehicleTypeHelper timer, final EnvironmentConfig device,
            final UrlConfig event, final FeatureToggles property) {
        // Only a null map is rejected here. An empty map passes through unchanged.
        return Preconditions.checkNotNull(instance.buildTrackingProperties(user, timer, device, event, property), "Cannot return null from a non-@Nullable @Provides method");
    }
}

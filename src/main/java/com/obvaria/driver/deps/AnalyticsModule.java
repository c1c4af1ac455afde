/*
 * Dagger provider methods that build the analytics stack. A CleverTap client is obtained for the
 * application context and wrapped in a CleverTapTracker. That tracker is registered under the key
 * "CleverTap" in the tracker map given to a CompositeEventTracker, together with an injected
 * property map. The event handler is built on top of that composite tracker, while the session
 * store and tracking helper come from other injected services. buildTrackingProperties assembles a
 * property map of the same Map<String, Object> shape the composite tracker accepts.
 */
package com.obvaria.driver.deps;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dark.AnalyticsEvents;
import dark.AnalyticsPreferences;
import dark.CleverTapTracker;
import dark.ConversationsIdBuilder;
import dark.DeviceInfo3;
import dark.DriverPreferencesService;
import dark.DriverProfilePrefs;
import dark.EnvironmentConfig;
import dark.CompositeEventTracker;
import dark.EventTrackingHandler;
import dark.FeatureToggles;
import dark.FirebaseConfigService;
import dark.LastKnownLocationStore;
import dark.Tracker;
import dark.UrlConfig;
import dark.VehicleTypeHelper;

import java.util.HashMap;
import java.util.Map;
import com.clevertap.android.sdk.CleverTapAPI;
import dagger.Provides;
import org.greenrobot.eventbus.EventBus;

public class AnalyticsModule {

    @Provides
    public CleverTapAPI provideAnalyticsClient(Context context) {
        // The application context is used so the SDK instance does not hold whichever Activity or
        // Service context happened to be injected.
        return CleverTapAPI.getDefaultInstance(context.getApplicationContext());
    }

    @Provides
    public CompositeEventTracker provideAnalyticsManager(Context context, CleverTapAPI client, Map<String, Object> properties) {
        // Trackers are keyed by name, so each backend needs a distinct key; a second put under
        // "CleverTap" would replace the first tracker.
        HashMap<String, Tracker> apis = new HashMap<>();
        apis.put("CleverTap", new CleverTapTracker(client, ConversationsIdBuilder.Companion.create(context)));
        // The property map is passed as supplied, so the composite holds whatever binding the
        // graph provides for Map<String, Object>.
        return new CompositeEventTracker(apis, properties);
    }

    @Provides
    public EventTrackingHandler provideEventLogger(DriverProfilePrefs prefs, FirebaseConfigService mobileConfig,
                                            LastKnownLocationStore lastKnownLocationStorage, CompositeEventTracker eventTracker,
                                            Object trackedRepo) {
        // trackedRepo is typed as Object, so any binding for Object in the graph satisfies this
        // parameter.
        return new EventTrackingHandler(prefs, mobileConfig, lastKnownLocationStorage, eventTracker, trackedRepo);
    }

    @Provides
    public AnalyticsPreferences provideSessionStore(SharedPreferences sharedPreferences, Gson gson) {
        // Session data is kept in the injected SharedPreferences, with Gson supplied for
        // converting stored values to and from JSON.
        return new AnalyticsPreferences(sharedPreferences, gson);
    }

    @Provides
    public AnalyticsEvents provideTrackingHelper(
            DeviceInfo3 deviceInfo,
            LastKnownLocationStore locationStore, EnvironmentConfig environment,
            DriverProfilePrefs prefs, EventBus eventBus, FirebaseConfigService toggles,
            DriverPreferencesService driverPreferences
    ) {
        return new AnalyticsEvents(eventBus, toggles, driverPreferences);
    }

    public Map<String, Object> buildTrackingProperties(DriverProfilePrefs prefs, VehicleTypeHelper userSession,
                                                EnvironmentConfig environment, UrlConfig urlConfig,
                                                FeatureToggles mobileConfig) {
        Map<String, Object> properties = new HashMap<>();
        prefs.getProfile();
        properties.put("environment", environment.getEnvironment());
        properties.put("driverId", prefs.getDriverId());
        String baseUrl = urlConfig.getBaseUrl();
        // A null base URL is stored as "N/A", so the map never holds null under this key; for
        // example, getBaseUrl() returning null gives deviceId = "N/A".
        properties.put("deviceId", baseUrl == null ? "N/A" : baseUrl);
        return properties;
    }

}

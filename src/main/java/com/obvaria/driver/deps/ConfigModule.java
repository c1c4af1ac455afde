/*
 * Supplies network endpoints, the environment and the vehicle-type session. Values passed to the
 * four-argument constructor override the app's string resources. The no-argument constructor
 * leaves every override null, so endpoints come entirely from LocalizedStrings and the environment
 * from the resource string.
 */
package com.obvaria.driver.deps;

import android.content.Context;

import com.obvaria.driver.R;

import dark.DriverSessionRepository;
import dark.CountryRegion;
import dark.EnvironmentConfig;
import dark.LocalizedStrings;
import dark.NetworkEndpointsConfig;
import dark.VehicleTypeHelper;
import dagger.Provides;

public class ConfigModule {

    private final String appKey;
    private final String apiHost;
    private final String apiToken;
    private final CountryRegion fallbackConfig;

    public ConfigModule() {
        this(null, null, null, null);
    }

    public ConfigModule(String appKey, String apiHost, String apiToken, CountryRegion fallbackConfig) {
        this.appKey = appKey;
        this.apiHost = apiHost;
        this.apiToken = apiToken;
        this.fallbackConfig = fallbackConfig;
    }

    @Provides
    public NetworkEndpointsConfig provideConfig(Context context, LocalizedStrings strings) {
        // Each override falls back on its own. For example, a set apiHost with an empty appKey
        // yields the override host together with the resource key.
        String appKey = !isNullOrEmpty(this.appKey) ? this.appKey : strings.getAppKey();
        String apiHost = !isNullOrEmpty(this.apiHost) ? this.apiHost : strings.getApiHost();
        String token = !isNullOrEmpty(this.apiToken) ? this.apiToken : strings.getApiToken();
        // The client secret is always read from resources and has no constructor override.
        return new NetworkEndpointsConfig(appKey, apiHost, context.getString(R.string.client_secret), token);
    }

    @Provides
    public EnvironmentConfig provideEnvironment(Context context) {
        // Any non-empty appKey override forces the "test" environment, whatever the other
        // overrides hold.
        String env = !isNullOrEmpty(this.appKey) ? "test" : context.getString(R.string.environment);
        return new EnvironmentConfig(env);
    }

    @Provides
    public VehicleTypeHelper provideUserSession(Context context, DriverSessionRepository dataSource) {
        return new VehicleTypeHelper(dataSource);
    }

    /**
     * Null and "" are treated alike, but a whitespace-only string such as " " counts as set and
     * wins over the resource value.
     */
    public static boolean isNullOrEmpty(String string) {
        return string == null || string.length() == 0;
    }
}

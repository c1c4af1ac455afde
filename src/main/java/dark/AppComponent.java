/*
 * Exposes one Gson instance and three further objects that a component hands out.
 */
package dark;

import com.google.gson.Gson;

public interface AppComponent {
    Gson getGson();

    NetworkFactory getConfigProvider();

    Timestamped getSessionProvider();

    CompositeAnalyticsTracker getSettingsProvider();
}

package dark;

import com.google.gson.Gson;

/**
 * Supplies the network factory, a Gson instance and the CompositeAnalyticsTracker returned by
 * getPreferences.
 */
public interface DependencyProvider {
  NetworkFactory getRepository();

  Gson getGson();

  CompositeAnalyticsTracker getPreferences();

  Timestamped getEventTracker();
}

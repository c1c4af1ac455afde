/*
 * Getters for a repository factory, Gson, preferences and an event tracker.
 */
package dark;

import com.google.gson.Gson;

public interface DependencyProvider {
  NetworkFactory getRepository();

  Gson getGson();

  AnalyticsTracker5 getPreferences();

  Timestamped getEventTracker();
}

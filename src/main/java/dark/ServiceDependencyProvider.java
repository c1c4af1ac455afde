package dark;

import com.google.gson.Gson;

/**
 * What the app hands to the service it loads at start (UlyssesAppModule.provideServiceInstance):
 * its network factory, analytics tracker and Gson.
 */
public interface ServiceDependencyProvider {
    NetworkFactory getNetworkFactory();

    CompositeAnalyticsTracker getAnalyticsTracker();

    Gson getGson();
}

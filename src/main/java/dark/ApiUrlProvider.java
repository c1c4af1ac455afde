/*
 * Exposes the network factory's default HTTP client and a driver base URL derived from the
 * configured API URL.
 */
package dark;

import okhttp3.OkHttpClient;

public final class ApiUrlProvider {
    private final NetworkFactory httpClientHolder;
    private final NetworkEndpointsConfig urlProvider;

    public ApiUrlProvider(NetworkFactory networkFactory, NetworkEndpointsConfig networkUrlConfig2) {
        this.httpClientHolder = networkFactory;
        this.urlProvider = networkUrlConfig2;
    }

    public final OkHttpClient getHttpClient() {
        return this.httpClientHolder.defaultClient();
    }

    public final String getDriverBaseUrl() {
        // No separator is inserted, so an API URL ending in "api/" yields "api/driver/".
        return this.urlProvider.getApiUrl() + "driver/";
    }
}

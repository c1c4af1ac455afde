package dark;

import okhttp3.OkHttpClient;

/**
 * Network related variables for REST API.
 */
public interface HelpNetworkConfig {
    /**
     * The path referring to the base REST API URL.
     */
    String getBaseUrl();

    /**
     * The API Key the module will use to call the REST API
     */
    String getApiKey();

    /**
     * The language code the module will use for each REST API call.
     */
    String getLanguage();

    /**
     * The http client the module will use for network calls.
     */
    OkHttpClient getHttpClient();
}

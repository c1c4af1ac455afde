/*
 * Derives three help center endpoint strings by appending fixed paths to one base URL, and serves
 * them alongside the shared HTTP client.
 */
package dark;

import okhttp3.OkHttpClient;

public final class HelpCenterApiConfig implements HelpNetworkConfig {
    private final String apiUrl;
    private final String baseUrl;
    private final String driverUrl;
    private final OkHttpClient httpClient;
    private final String welrolixUrl;
    private final boolean useV1Api;

    @Override
    public String getBaseUrl() {
        return this.welrolixUrl;
    }

    @Override
    public OkHttpClient getHttpClient() {
        return this.httpClient;
    }

    @Override
    public String getApiKey() {
        return this.apiUrl;
    }

    @Override
    public String getLanguage() {
        return this.driverUrl;
    }

    public HelpCenterApiConfig(String str, OkHttpClient okHttpClient, boolean z) {
        this.baseUrl = str;
        this.httpClient = okHttpClient;
        this.useV1Api = z;
        // Must run after baseUrl and useV1Api are set, since buildApiUrl reads both; run earlier,
        // a null base would concatenate as the text null.
        this.apiUrl = buildApiUrl();
        this.welrolixUrl = this.baseUrl + "zendesk/driver/welrolix/v1/";
        this.driverUrl = this.baseUrl + "zendesk/driver/";
    }

    /**
     * Appends one of two paths, so the base must end with a slash; for example, base x/ with the
     * flag false gives x/help/driver/u/v1/api/.
     */
    private final String buildApiUrl() {
        String str;
        if (this.useV1Api) {
            str = "help/driver/v1/api/";
        } else {
            str = "help/driver/u/v1/api/";
        }
        return this.baseUrl + str;
    }
}

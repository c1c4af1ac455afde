/*
 * Value holder for the base URL. Two configs are equal when their URLs are equal, with null URLs
 * equal to each other and hashing to 0.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkUrlConfig {

    private final String baseUrl;

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public NetworkUrlConfig(
            String baseUrl
    ) {
        this.baseUrl = baseUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NetworkUrlConfig) {
                NetworkUrlConfig config = (NetworkUrlConfig) other;
                if (Intrinsics.areEqual(this.baseUrl, config.baseUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String url = this.baseUrl;
        return url != null ? url.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NetworkUrlConfig(baseUrl=" + this.baseUrl + ")";
    }

}

/*
 * Gson-mapped login response whose data object holds the access token, refresh token and resource
 * owner id; toCredentials pairs the two tokens into a LegacyTokenPair, while the getters read the
 * id and access token straight from data.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {

    @SerializedName("data")
    private Data data;

    public LegacyTokenPair toCredentials() {
        return data.toCredentials();
    }

    /**
     * Gson leaves data null when the JSON has no "data" key, so every accessor here needs it
     * present.
     */
    public String getResourceOwnerId() {
        return data.resourceOwnerId;
    }

    public String getAccessToken() {
        return data.accessToken;
    }

    public static class Data {

        @SerializedName("access_token")
        private String accessToken;

        @SerializedName("resource_owner_id")
        private String resourceOwnerId;

        @SerializedName("refresh_token")
        private String refreshToken;

        public LegacyTokenPair toCredentials() {
            return new LegacyTokenPair(accessToken, refreshToken);
        }
    }
}

/*
 * Gson body for a token grant, with the client fields at the top level and a single refresh_token
 * under "data".
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class TokenRequest {
    @SerializedName("grant_type")
    private String grantType;

    @SerializedName("client_name")
    private String clientName;

    @SerializedName("client_secret")
    private String clientSecret;

    @SerializedName("scopes")
    private String scopes;

    @SerializedName("data")
    private TokenData data;


    public TokenRequest(String grantType, String clientName, String clientSecret, String scopes, TokenData data) {
        this.grantType = grantType;
        this.clientName = clientName;
        this.clientSecret = clientSecret;
        this.scopes = scopes;
        this.data = data;
    }

    public static class TokenData {

        @SerializedName("refresh_token")
        private String refreshToken;

        /**
         * The argument, named otpToken here, is stored and serialized as refresh_token.
         */
        public TokenData(String otpToken) {
            this.refreshToken = otpToken;
        }
    }
}

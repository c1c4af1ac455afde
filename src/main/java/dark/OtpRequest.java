/*
 * Carries the OTP grant request that Gson serializes: client fields sit at the top level, and the
 * login token, code and optional national id are nested under "data". The presenter reads the code
 * and token through getData and can swap the token in place.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class OtpRequest {

    @SerializedName("grant_type")
    private String grantType;

    @SerializedName("client_name")
    private String clientName;

    @SerializedName("client_secret")
    private String clientSecret;

    @SerializedName("scopes")
    private String scopes;

    @SerializedName("data")
    private OtpRequestData data;


    public OtpRequest(String grantType, String clientName, String clientSecret, String scopes, OtpRequestData data) {
        this.grantType = grantType;
        this.clientName = clientName;
        this.clientSecret = clientSecret;
        this.scopes = scopes;
        this.data = data;
    }

    public OtpRequestData getData() {
        return data;
    }

    /**
     * Changes the nested data object, so data must not be null. The presenter uses this to put its
     * stored token into a request that is already built.
     */
    public void setLoginToken(String loginToken) {
        data.setLoginToken(loginToken);
    }

    public static class OtpRequestData {

        @SerializedName("login_token")
        private String loginToken;

        @SerializedName("otp")
        private String otp;

        @SerializedName("national_id")
        private String nationalId;

        public OtpRequestData(String loginToken, String otp) {
            this.loginToken = loginToken;
            this.otp = otp;
        }

        /**
         * Used when a national id is needed. The two-argument form leaves it null, and Gson leaves
         * null fields out by default.
         */
        public OtpRequestData(String loginToken, String otp, String nationalId) {
            this.loginToken = loginToken;
            this.otp = otp;
            this.nationalId = nationalId;
        }

        public String getOtp() {
            return otp;
        }

        public String getLoginToken() {
            return loginToken;
        }

        public void setLoginToken(String loginToken) {
            this.loginToken = loginToken;
        }
    }


}

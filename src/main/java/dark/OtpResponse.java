/*
 * Gson model of an OTP reply whose fields sit under data. toOtpResponse turns them into an
 * OtpSignInToken.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class OtpResponse {

    static class LoginInfo {
        @SerializedName("code")
        private String code;
        @SerializedName("message")
        private String message;
    }

    static class OtpData {

        @SerializedName("login_info")
        private LoginInfo loginInfo;
        @SerializedName("message")
        private String message;
        @SerializedName("next_state")
        private OtpNextState nextState;
        @SerializedName("otp_expires_in")
        private Integer otpExpiresIn;
        @SerializedName("otp_token")
        private String otpToken;

        /**
         * Requires nextState to be non-null, and otpToken is passed into the TaggedValue.
         * loginInfo is optional: when present, its code becomes the retry label and its message
         * the retry hint.
         */
        private OtpSignInToken toSignInToken() {
            OtpSignInToken otpSignInToken = new OtpSignInToken(this.message, this.nextState.toOtpState(this.otpToken), this.otpExpiresIn);
            if (this.loginInfo != null) {
                otpSignInToken.setRetryLabel(this.loginInfo.code);
                otpSignInToken.setRetryHint(this.loginInfo.message);
            }
            return otpSignInToken;
        }
    }

    @SerializedName("data")
    private OtpData data;

    /**
     * Throws NullPointerException when the reply has no data object.
     */
    public OtpSignInToken toOtpResponse() {
        return this.data.toSignInToken();
    }
}

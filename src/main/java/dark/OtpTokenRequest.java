/*
 * Request body holding a single otp_token; the constructor argument is stored as that token.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class OtpTokenRequest {

    @SerializedName("otp_token")
    public String otpToken;

    public OtpTokenRequest(String accessToken) {
        this.otpToken = accessToken;
    }
}

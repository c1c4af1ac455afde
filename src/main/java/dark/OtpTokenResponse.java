/*
 * Holds the Gson-read JSON body of an OTP token reply and turns its nested next state, together
 * with the OTP token, into a TaggedValue.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class OtpTokenResponse {

    @SerializedName("data")
    private OtpResponseData data;

    public TaggedValue getNextState() {
        return data.getNextState();
    }

    public class OtpResponseData {

        @SerializedName("otp_token")
        private String otpToken;

        @SerializedName("next_state")
        private OtpNextState nextState;

        public TaggedValue getNextState() {
            return nextState.toOtpState(otpToken);
        }
    }

}

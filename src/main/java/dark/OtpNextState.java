/*
 * Gson model of the next OTP step. toOtpState adds the given token, and it throws
 * NullPointerException if timer_in_seconds was absent, because the Integer is unboxed.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class OtpNextState {

    @SerializedName("timer_in_seconds")
    private Integer timerInSeconds;

    @SerializedName("state")
    private String state;

    public TaggedValue toOtpState(String str) {
        return new TaggedValue(this.state, this.timerInSeconds.intValue(), str);
    }
}

/*
 * Gson-mapped reply data holding an OTP token from "otp_token" and the next ResendOtpState from
 * "next_state", compared by value over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpData {
    @SerializedName("otp_token")
    private String token;
    @SerializedName("next_state")
    private ResendOtpState nextState;

    public final String getToken() {
        return this.token;
    }

    public final ResendOtpState getNextState() {
        return this.nextState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResendOtpData) {
                ResendOtpData other = (ResendOtpData) obj;
                // Both comparisons are null-safe, so two instances whose fields are both null are
                // equal.
                if (Intrinsics.areEqual(this.nextState, other.nextState) && Intrinsics.areEqual(this.token, other.token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ResendOtpState resendOtpState = this.nextState;
        int i = 0;
        // nextState's hash times 31 plus the token's hash, each null counting as 0; with both null
        // the result is 0.
        int hashCode = (resendOtpState != null ? resendOtpState.hashCode() : 0) * 31;
        String str = this.token;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        // The printed labels are state and token, not the field names.
        return "ResendOtpData(state=" + this.nextState + ", token=" + this.token + ")";
    }
}

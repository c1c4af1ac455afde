/*
 * Immutable request body pairing an otp string with an otp_token, written under those two JSON
 * keys.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUpdateOtpSubmitRequestEntity {
    @SerializedName("otp")
    private final String otp;
    @SerializedName("otp_token")
    private final String otpToken;

    /**
     * Neither argument is checked; nulls are kept and hash to 0.
     */
    public PhoneUpdateOtpSubmitRequestEntity(String otp, String otpToken) {
        this.otp = otp;
        this.otpToken = otpToken;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhoneUpdateOtpSubmitRequestEntity) {
                PhoneUpdateOtpSubmitRequestEntity entity = (PhoneUpdateOtpSubmitRequestEntity) other;
                if (Intrinsics.areEqual(this.otp, entity.otp) && Intrinsics.areEqual(this.otpToken, entity.otpToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Example: otp "a" (hash 97) with a null token gives 97 * 31 + 0 = 3007; swapping the two
     * values gives 0 + 97 = 97, a different hash.
     */
    public int hashCode() {
        int otpHash = (this.otp != null ? this.otp.hashCode() : 0) * 31;
        String token = this.otpToken;
        return otpHash + (token != null ? token.hashCode() : 0);
    }

    public String toString() {
        return "PhoneUpdateOtpSubmitRequestEntity(otp=" + this.otp + ", otpToken=" + this.otpToken + ")";
    }
}

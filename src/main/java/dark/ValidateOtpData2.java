/*
 * Immutable Gson-serialized pair of OTP token and OTP code, set once through the constructor and
 * compared by value.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateOtpData2 {
    @SerializedName("otp_token")
    private final String otpToken;
    @SerializedName("otp")
    private final String otp;

    public ValidateOtpData2(String otpToken, String otp) {
        this.otpToken = otpToken;
        this.otp = otp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValidateOtpData2) {
                ValidateOtpData2 other = (ValidateOtpData2) obj;
                // Both fields are compared null-safely, so nulls on both sides count as equal.
                if (Intrinsics.areEqual(this.otpToken, other.otpToken) && Intrinsics.areEqual(this.otp, other.otp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.otpToken;
        int i = 0;
        // The token's hash times 31 plus the otp's hash, each null counting as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.otp;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        // The labels differ from the field names: token for otpToken and code for otp.
        return "ValidateOtpData(token=" + this.otpToken + ", code=" + this.otp + ")";
    }
}

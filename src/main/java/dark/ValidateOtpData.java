/*
 * Gson-serialized OTP validation payload holding an OTP token, the code and a refresh token, with
 * value equality over all three nullable fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateOtpData implements OtpChallenge {
    @Override
    public String toString() {
        return "ValidateOtpData(otpToken=" + this.otpToken + ", otp=" + this.otp + ", refreshToken=" + this.refreshToken + ")";
    }

    /**
     * Standard 31-multiplier combination with null counting as 0, so an instance with all fields
     * null hashes to 0.
     */
    @Override
    public int hashCode() {
        String str = this.otpToken;
        int i2 = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.otp;
        int hashCode = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.refreshToken;
        return hashCode + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut first, then null-safe field comparison through Intrinsics.areEqual;
        // any non-ValidateOtpData argument, including null, is unequal.
        if (this != obj) {
            if (obj instanceof ValidateOtpData) {
                ValidateOtpData validateOtpData = (ValidateOtpData) obj;
                if (!Intrinsics.areEqual(this.otpToken, validateOtpData.otpToken) || !Intrinsics.areEqual(this.otp, validateOtpData.otp) || !Intrinsics.areEqual(this.refreshToken, validateOtpData.refreshToken)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Gson reads and writes the fields under these snake_case JSON names, not the Java names.
     */
    @SerializedName("otp_token")
    private final String otpToken;
    @SerializedName("otp")
    private final String otp;
    @SerializedName("refresh_token")
    private final String refreshToken;

    public ValidateOtpData(String otpToken2, String otp2, String refreshToken2) {
        this.otpToken = otpToken2;
        this.otp = otp2;
        this.refreshToken = refreshToken2;
    }

    /**
     * Bit 1 defaults otpToken, 2 otp and 4 refreshToken to null, e.g. mask 5 keeps only otp.
     */
    public ValidateOtpData(String str, String str2, String str3, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? (String) null : str, (i & 2) != 0 ? (String) null : str2, (i & 4) != 0 ? (String) null : str3);
    }

    /**
     * Mask 7 nulls all three fields.
     */
    public ValidateOtpData() {
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }
}

/*
 * A Gson model of the OTP retry response, as returned by OtpApi2.retryOtp. It holds a flag telling
 * whether a verification code is required and the nested "data" response. equals and hashCode
 * compare both fields, with the nested data compared null-safely.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OtpValidationEnvelope {
    @SerializedName("verification_code_required")
    private boolean verificationCodeRequired;
    @SerializedName("data")
    private OtpValidationResponse data;

    @Override
    public String toString() {
        return "OtpValidationEnvelope(otpValidationResponse=" + this.data + ", needVerificationCode=" + this.verificationCodeRequired + ")";
    }

    @Override
    public int hashCode() {
        OtpValidationResponse data = this.data;
        int result = (data != null ? data.hashCode() : 0) * 31;
        int required = this.verificationCodeRequired ? 1 : 0;
        // Adds 1 when the flag is true and 0 when it is false. For example, null data with a true
        // flag gives 0 * 31 + 1 = 1.
        return result + (required != 0 ? 1 : required);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OtpValidationEnvelope) {
                OtpValidationEnvelope envelope = (OtpValidationEnvelope) other;
                if (Intrinsics.areEqual(this.data, envelope.data) && this.verificationCodeRequired == envelope.verificationCodeRequired) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final OtpValidationResponse getData() {
        return this.data;
    }

    public final boolean getVerificationCodeRequired() {
        return this.verificationCodeRequired;
    }
}

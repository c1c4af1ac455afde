/*
 * The request body for validating an OTP, which Gson writes under the keys "verification_code" and
 * "verification_code_token". Both values are final. equals compares them null-safely, and hashCode
 * combines them with a factor of 31. OtpRepositoryImpl builds it from the entered otp and the
 * verification token.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OtpValidationRequest {
    @SerializedName("verification_code")
    private final String verificationCode;
    @SerializedName("verification_code_token")
    private final String verificationCodeToken;

    @Override
    public String toString() {
        return "OtpValidationRequest(otp=" + this.verificationCode + ", verificationToken=" + this.verificationCodeToken + ")";
    }

    @Override
    public int hashCode() {
        String code = this.verificationCode;
        int result = (code != null ? code.hashCode() : 0) * 31;
        String token = this.verificationCodeToken;
        // For example, a null code and a null token give 0 * 31 + 0 = 0.
        return result + (token != null ? token.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OtpValidationRequest) {
                OtpValidationRequest request = (OtpValidationRequest) other;
                if (Intrinsics.areEqual(this.verificationCode, request.verificationCode) && Intrinsics.areEqual(this.verificationCodeToken, request.verificationCodeToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getVerificationCode() {
        return this.verificationCode;
    }

    public final String getVerificationCodeToken() {
        return this.verificationCodeToken;
    }

    public OtpValidationRequest(String verificationCode, String verificationCodeToken) {
        this.verificationCode = verificationCode;
        this.verificationCodeToken = verificationCodeToken;
    }

    // Bits 0 and 1 of the mask replace the code and the token with empty strings.
    public OtpValidationRequest(String verificationCode, String verificationCodeToken, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? "" : verificationCode, (defaults & 2) != 0 ? "" : verificationCodeToken);
    }

    public OtpValidationRequest() {
        // Mask 3 sets bits 0 and 1, so the no-argument form gives "" for both fields instead of
        // null.
        this(null, null, 3, null);
    }
}

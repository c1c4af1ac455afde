/*
 * Gson request body that holds only an OTP token, with equality and the hash based on that token
 * alone.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpRetryOtpRequest {
    @SerializedName("otp_token")
    private final String otpToken;

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            // Equal when the other object has the same type and the tokens match, including when
            // both are null.
            return (obj instanceof TopUpRetryOtpRequest) && Intrinsics.areEqual(this.otpToken, ((TopUpRetryOtpRequest) obj).otpToken);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.otpToken;
        // A null token hashes to 0.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public java.lang.String toString() {
        return "TopUpRetryOtpRequest(otpToken=" + this.otpToken + ")";
    }

    public TopUpRetryOtpRequest(String str) {
        this.otpToken = str;
    }
}

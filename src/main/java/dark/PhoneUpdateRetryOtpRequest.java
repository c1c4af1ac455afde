/*
 * Request body carrying one token, compared by value.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUpdateRetryOtpRequest {

    /**
     * Gson reads and writes this field under the JSON key otp_token instead of the Java field
     * name.
     */
    @SerializedName("otp_token")
    private final String otpToken;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PhoneUpdateRetryOtpRequest) && Intrinsics.areEqual(this.otpToken, ((PhoneUpdateRetryOtpRequest) obj).otpToken);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.otpToken;
        if (str != null) {
            return str.hashCode();
        }
        // A null token hashes to 0, and equals treats two null tokens as equal, so the two methods
        // stay consistent.
        return 0;
    }

    @Override
    public String toString() {
        return "PhoneUpdateRetryOtpRequest(otpToken=" + this.otpToken + ")";
    }

    public PhoneUpdateRetryOtpRequest(String otpToken) {
        this.otpToken = otpToken;
    }
}

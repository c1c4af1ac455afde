/*
 * The request body for retrying an OTP: a single token that Gson writes under "otp_token". equals
 * and hashCode compare only that token, and both treat null safely.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OtpRetryRequest {
    @SerializedName("otp_token")
    private final String otpToken;

    public OtpRetryRequest(String otpToken) {
        this.otpToken = otpToken;
    }

    // Falls back to an empty token when bit 0 of the mask is set.
    public OtpRetryRequest(String otpToken, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? "" : otpToken);
    }

    public OtpRetryRequest() {
        // Mask 1 has bit 0 set, so the no-argument form yields a token of "" rather than null.
        this(null, 1, null);
    }

    @Override
    public String toString() {
        return "OtpRetryRequest(verificationToken=" + this.otpToken + ")";
    }

    @Override
    public int hashCode() {
        String otpToken = this.otpToken;
        // A null token hashes to 0, so it matches the hash of any other request with a null token.
        return otpToken != null ? otpToken.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OtpRetryRequest) {
                OtpRetryRequest request = (OtpRetryRequest) other;
                if (Intrinsics.areEqual(this.otpToken, request.otpToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

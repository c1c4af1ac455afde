/*
 * Retry response read from JSON: a new OTP token with its length and expiry, plus a NextStep found
 * under the key next_state. The fields have no setters, so only reflection fills them; equals,
 * hashCode and toString compare all four, delegating to NextStep for the nested value.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUpdateOtpRetryEntity {
    @SerializedName("otp_token")
    private String otpToken;

    public final String getOtpToken() {
        return this.otpToken;
    }

    @SerializedName("otp_length")
    private long otpLength;

    public final long getOtpLength() {
        return this.otpLength;
    }

    @SerializedName("otp_expires_in")
    private long otpExpiresIn;

    public final long getOtpExpiresIn() {
        return this.otpExpiresIn;
    }

    /**
     * The JSON key is next_state while the field is nextStep; renaming the key breaks the mapping.
     */
    @SerializedName("next_state")
    private NextStep nextStep;

    public final NextStep getNextStep() {
        return this.nextStep;
    }

    public String toString() {
        return "PhoneUpdateOtpRetryEntity(otpToken=" + this.otpToken + ", otpLength=" + this.otpLength + ", otpExpiresIn=" + this.otpExpiresIn + ", nextStep=" + this.nextStep + ")";
    }

    public int hashCode() {
        // Same 31-multiplier fold as the other entities; a null token or nextStep contributes 0,
        // and the last part is NextStep.hashCode().
        return ((((this.otpToken != null ? this.otpToken.hashCode() : 0) * 31 + LongHasher.hashLong(this.otpLength)) * 31 + LongHasher.hashLong(this.otpExpiresIn)) * 31) + (this.nextStep != null ? this.nextStep.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhoneUpdateOtpRetryEntity) {
                PhoneUpdateOtpRetryEntity entity = (PhoneUpdateOtpRetryEntity) other;
                if (Intrinsics.areEqual(this.otpToken, entity.otpToken) && this.otpLength == entity.otpLength && this.otpExpiresIn == entity.otpExpiresIn && Intrinsics.areEqual(this.nextStep, entity.nextStep)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

/*
 * Immutable holder of an OTP token, its length, its expiry and a resend timer, mapped to JSON keys
 * by SerializedName. All four fields feed equals, hashCode and toString, though only three have
 * getters; otpExpiresIn is reachable only through those methods.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUpdateOtpEntity {
    @SerializedName("otp_token")
    private final String otpToken;

    public final String getOtpToken() {
        return this.otpToken;
    }

    @SerializedName("otp_length")
    private final long otpLength;

    public final long getOtpLength() {
        return this.otpLength;
    }

    @SerializedName("otp_expires_in")
    private final long otpExpiresIn;
    @SerializedName("timer_in_seconds")
    private final long timerInSeconds;

    public final long getTimerInSeconds() {
        return this.timerInSeconds;
    }

    /**
     * Values are stored as passed; a null token is allowed and hashes to 0.
     */
    public PhoneUpdateOtpEntity(String otpToken, long otpLength, long otpExpiresIn, long timerInSeconds) {
        this.otpToken = otpToken;
        this.otpLength = otpLength;
        this.otpExpiresIn = otpExpiresIn;
        this.timerInSeconds = timerInSeconds;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhoneUpdateOtpEntity) {
                PhoneUpdateOtpEntity entity = (PhoneUpdateOtpEntity) other;
                if (Intrinsics.areEqual(this.otpToken, entity.otpToken) && this.otpLength == entity.otpLength && this.otpExpiresIn == entity.otpExpiresIn && this.timerInSeconds == entity.timerInSeconds) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds fields in declaration order, multiplying by 31 between each: the token, then
     * LongHasher.hashLong of length, expiry and timer. With a null token the first step is 0 * 31
     * + hashLong(otpLength).
     */
    public int hashCode() {
        int result = this.otpToken != null ? this.otpToken.hashCode() : 0;
        result = (result * 31 + LongHasher.hashLong(this.otpLength)) * 31 + LongHasher.hashLong(this.otpExpiresIn);
        result = result * 31 + LongHasher.hashLong(this.timerInSeconds);
        return result;
    }

    public String toString() {
        return "PhoneUpdateOtpEntity(otpToken=" + this.otpToken + ", otpLength=" + this.otpLength + ", otpExpiresIn=" + this.otpExpiresIn + ", timerInSeconds=" + this.timerInSeconds + ")";
    }
}

/*
 * Immutable value holding a phone number and a duration in milliseconds, with equality, hash and
 * string form all derived from both fields.
 */
package dark;

import java.lang.Long;
import kotlin.jvm.internal.Intrinsics;

/**
 * <h1>ValidateOtpModel</h1>
 * ValidateOtpModel is a model for the OTP(One Time Password) validation.
 * It contains the phone number and the duration in milliseconds.
 */
public final class ValidateOtpModel {
    private final String phoneNumber;
    private final long durationInMillis;

    public ValidateOtpModel(String phoneNumber, long durationInMillis) {
        this.phoneNumber = phoneNumber;
        this.durationInMillis = durationInMillis;
    }

    public final long getDurationInMillis() {
        return durationInMillis;
    }


    @Override
    public boolean equals(Object o) {
        // Identical references are equal; otherwise the other object must be a ValidateOtpModel
        // with equal phone numbers, two nulls counting as equal, and the same duration.
        if (this != o) {
            if (o instanceof ValidateOtpModel) {
                ValidateOtpModel otpModel = (ValidateOtpModel) o;
                if (!Intrinsics.areEqual((Object) phoneNumber, (Object) otpModel.phoneNumber) || durationInMillis != otpModel.durationInMillis) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null phone number hashes as 0, e.g. null with duration 5 gives 0 * 31 + 5 = 5.
        int result = phoneNumber != null ? phoneNumber.hashCode() : 0;
        return (result * 31) + Long.hashCode(durationInMillis);
    }

    @Override
    public String toString() {
        return "ValidateOtpModel(phoneNumber=" + phoneNumber + ", durationInMillis=" + durationInMillis + ")";
    }
}

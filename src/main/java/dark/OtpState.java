/*
 * Outcomes of asking for a login OTP, modelled as a closed hierarchy because the private
 * constructor allows only the nested subtypes. Each subtype is an immutable value whose equality
 * and hash come from its fields; null fields are allowed and hash as 0. Equality also requires the
 * same subtype, so a TooManyOtpRequests and an OtpRequestFailed wrapping the same Throwable are
 * not equal.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public abstract class OtpState {
    private OtpState() {
    }

    /**
     * The success case. requestOtp's mapping produces it with the data object from the login
     * response.
     */
    public static final class OtpRequested extends OtpState {
        private final LoginOtpData otpData;

        public final LoginOtpData getOtpData() {
            return otpData;
        }

        public OtpRequested(LoginOtpData otpData) {
            this.otpData = otpData;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof OtpRequested) {
                    OtpRequested n = (OtpRequested) o;
                    // areEqual is null-safe, so two instances with null data compare equal.
                    return Intrinsics.areEqual(otpData, n.otpData);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return otpData != null ? otpData.hashCode() : 0;
        }

        public String toString() {
            return "OtpRequested(otpData=" + otpData + ")";
        }
    }

    /**
     * General failure of the OTP request, keeping the cause as a Throwable.
     */
    public static final class OtpRequestFailed extends OtpState {
        private final Throwable error;

        public final Throwable getError() {
            return error;
        }

        public OtpRequestFailed(Throwable error) {
            this.error = error;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof OtpRequestFailed) {
                    OtpRequestFailed n = (OtpRequestFailed) o;
                    // Throwable does not override equals, so two failures are equal only when they
                    // hold the same exception instance, not merely the same message.
                    return Intrinsics.areEqual(error, n.error);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return error != null ? error.hashCode() : 0;
        }

        public String toString() {
            return "OtpRequestFailed(error=" + error + ")";
        }
    }

    /**
     * Kept as its own type so callers can tell this case apart with instanceof, even though its
     * payload is the same kind as OtpRequestFailed's.
     */
    public static final class TooManyOtpRequests extends OtpState {
        private final Throwable error;

        public final Throwable getError() {
            return error;
        }

        public TooManyOtpRequests(Throwable error) {
            this.error = error;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof TooManyOtpRequests) {
                    TooManyOtpRequests n = (TooManyOtpRequests) o;
                    return Intrinsics.areEqual(error, n.error);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return error != null ? error.hashCode() : 0;
        }

        public String toString() {
            return "TooManyOtpRequests(error=" + error + ")";
        }
    }

    /**
     * Carries only a message string, compared by content rather than by identity as the
     * Throwable-based states are.
     */
    public static final class ForceMigrationError extends OtpState {
        private final String message;

        public final String getMessage() {
            return message;
        }

        public ForceMigrationError(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ForceMigrationError) {
                    ForceMigrationError o2 = (ForceMigrationError) o;
                    return Intrinsics.areEqual(message, o2.message);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return message != null ? message.hashCode() : 0;
        }

        public String toString() {
            return "ForceMigrationError(message=" + message + ")";
        }
    }

    /**
     * Same shape as ForceMigrationError. Only the type tells the two apart, so handlers must match
     * on the class, not on the message.
     */
    public static final class UnauthorizedError extends OtpState {
        private final String message;

        public final String getMessage() {
            return message;
        }

        public UnauthorizedError(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof UnauthorizedError) {
                    UnauthorizedError n = (UnauthorizedError) o;
                    return Intrinsics.areEqual(message, n.message);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return message != null ? message.hashCode() : 0;
        }

        public String toString() {
            return "UnauthorizedError(message=" + message + ")";
        }
    }

    /**
     * The only state that also carries the country code and phone number, so a handler gets the
     * number along with the message.
     */
    public static final class AccessForbiddenError extends OtpState {
        private final String message;
        private final String countryCode;
        private final String phoneNumber;

        public final String getMessage() {
            return message;
        }

        public final String getCountryCode() {
            return countryCode;
        }

        public final String getPhoneNumber() {
            return phoneNumber;
        }

        public AccessForbiddenError(String message, String countryCode, String phoneNumber) {
            this.message = message;
            this.countryCode = countryCode;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AccessForbiddenError) {
                    AccessForbiddenError n = (AccessForbiddenError) o;
                    // All three fields must match; a different phone number alone makes two errors
                    // unequal.
                    return Intrinsics.areEqual(message, n.message)
                            && Intrinsics.areEqual(countryCode, n.countryCode)
                            && Intrinsics.areEqual(phoneNumber, n.phoneNumber);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fields fold in with the multiplier 31. With a null message (hash 0), country hash c
            // and phone hash p, the result is (0 * 31 + c) * 31 + p = 31c + p.
            int messageHashCode = message != null ? message.hashCode() : 0;
            return (messageHashCode * 31
                    + (countryCode != null ? countryCode.hashCode() : 0)) * 31 + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        }

        public String toString() {
            return "AccessForbiddenError(message=" + message + ", countryCode=" + countryCode + ", phoneNumber=" + phoneNumber + ")";
        }
    }
}

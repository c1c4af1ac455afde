/*
 * Models each outcome of an authentication attempt as one subclass of an abstract base. Idle and
 * Pending are stateless singletons, Success carries an access and refresh token pair, Challenge
 * carries ChallengeDetails, InvalidOtp carries a message and GenericError wraps a Throwable. The
 * subclasses that carry values compare and hash by their fields, so two results built from equal
 * data are equal, while the singletons rely on identity. Callers tell the cases apart with
 * instanceof checks and read the payload through the getters.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class to encapsulate auth replies
 */
public abstract class AuthResult {

    /**
     * Takes no arguments and does nothing; every nested subclass reaches it through the public
     * marker constructor below.
     */
    private AuthResult() {

    }

    /**
     * The marker is ignored and every subclass here passes null; it only gives this constructor a
     * signature distinct from the private one.
     */
    public AuthResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Has no fields and no equals override, so equality is identity; the private constructor keeps
     * INSTANCE the single value.
     */
    public static final class Idle extends AuthResult {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    /**
     * Successful auth
     */

    public static final class Success extends AuthResult {
        private final String accessToken;
        private final String refreshToken;

        public Success(String accessToken, String refreshToken) {
            super(null);
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }

        public final String getRefreshToken() {
            return this.refreshToken;
        }

        public final String getAccessToken() {
            return this.accessToken;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Success) {
                    Success success = (Success) other;
                    // Intrinsics.areEqual treats two nulls as equal, so Success(null, null) equals
                    // another Success(null, null).
                    if (Intrinsics.areEqual(this.accessToken, success.accessToken) && Intrinsics.areEqual(this.refreshToken, success.refreshToken)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String value = this.accessToken;
            // Combines the two fields as 31 * hash(accessToken) + hash(refreshToken), with null
            // counting as 0; for example, hashes 2 and 5 give 67.
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.refreshToken;
            return result + (value != null ? value.hashCode() : 0);
        }

        public String toString() {
            return "Success(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ")";
        }
    }

    /**
     * Account requires challenge to get authenticated
     */

    public static final class Challenge extends AuthResult {
        private final ChallengeDetails challengeDetails;

        public Challenge(ChallengeDetails challengeDetails) {
            super(null);
            this.challengeDetails = challengeDetails;
        }

        public final ChallengeDetails getChallengeDetails() {
            return this.challengeDetails;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Challenge) {
                    Challenge challenge = (Challenge) other;
                    // Delegates to ChallengeDetails.equals, so value equality here depends on how
                    // that type defines equality.
                    if (Intrinsics.areEqual(this.challengeDetails, challenge.challengeDetails)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            ChallengeDetails details = this.challengeDetails;
            return details != null ? details.hashCode() : 0;
        }

        public String toString() {
            return "Challenge(challengeDetails=" + this.challengeDetails + ")";
        }
    }

    public static final class Pending extends AuthResult {
        /**
         * Like Idle, a singleton with no fields that is compared by identity.
         */
        public static final Pending INSTANCE = new Pending();

        private Pending() {
            super(null);
        }
    }

    /**
     * OTP sent was not correct
     */
    public static final class InvalidOtp extends AuthResult {
        private final String message;

        public InvalidOtp(String message) {
            super(null);
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof InvalidOtp) {
                    InvalidOtp invalidOtp = (InvalidOtp) other;
                    if (Intrinsics.areEqual(this.message, invalidOtp.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String value = this.message;
            // A null message hashes to 0, which matches equals treating two null messages as
            // equal.
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "InvalidOtp(message=" + this.message + ")";
        }
    }

    /**
     * General issue encountered while processing
     */

    public static final class GenericError extends AuthResult {
        private final Throwable error;

        public GenericError(Throwable error) {
            super(null);
            this.error = error;
        }

        public final Throwable getError() {
            return this.error;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof GenericError) {
                    GenericError genericError = (GenericError) other;
                    // Throwable does not override equals, so two GenericError values are equal
                    // only when they wrap the same Throwable instance or both wrap null.
                    if (Intrinsics.areEqual(this.error, genericError.error)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            Throwable value = this.error;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "GenericError(error=" + this.error + ")";
        }
    }
}

/*
 * Result of asking for a new OTP. Success carries the next delivery state, a fresh token and a
 * duration in seconds that the presenter shows as the delay, while Failure wraps the cause. The
 * private constructor limits the hierarchy to these two, matching the two branches
 * OtpLoginPresenter checks. Both compare and hash by their fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResendOtpResult {
    private ResendOtpResult() {
    }

    public static final class Success extends ResendOtpResult {
        private final String nextState;
        private final String token;
        private final long durationInSeconds;

        public final String getNextState() {
            return nextState;
        }

        public final String getToken() {
            return token;
        }

        public final long getDurationInSeconds() {
            return durationInSeconds;
        }

        public Success(String nextState, String token, long durationInSeconds) {
            this.nextState = nextState;
            this.token = token;
            this.durationInSeconds = durationInSeconds;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Success) {
                    Success n = (Success) o;
                    // All three fields must match; a different duration alone makes two successes
                    // unequal.
                    return Intrinsics.areEqual(nextState, n.nextState)
                            && Intrinsics.areEqual(token, n.token)
                            && durationInSeconds == n.durationInSeconds;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int nextStateHash = nextState != null ? nextState.hashCode() : 0;
            int tokenHash = token != null ? token.hashCode() : 0;
            // Fields fold in order with the multiplier 31. With nextState hash a, token hash b and
            // duration hash d, the result is 31 * (31a + b) + d; null strings count as 0.
            return 31 * ((31 * nextStateHash) + tokenHash) + LongHasher.hashLong(durationInSeconds);
        }

        public String toString() {
            return "Success(nextState=" + nextState + ", token=" + token + ", durationInSeconds=" + durationInSeconds + ")";
        }
    }

    public static final class Failure extends ResendOtpResult {
        private final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }

        public final Throwable getError() {
            return error;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Failure) {
                    Failure o2 = (Failure) o;
                    // Throwable keeps Object's identity equals, so two failures match only when
                    // they wrap the same exception instance.
                    return Intrinsics.areEqual(error, o2.error);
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
            return "Failure(error=" + error + ")";
        }
    }
}

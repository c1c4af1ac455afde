/*
 * Models an operation outcome as one of three final nested types: Success with data,
 * FeatureFailure with a reason, and UnknownFailure with a Throwable. The private constructor means
 * only classes nested here can extend it, so callers can branch on these three with instanceof.
 * Instances come either from the shared factory or from the public constructors. Each subtype
 * compares and hashes by its single field, treating two null fields as equal and hashing null to
 * 0.
 */
package dark;

import java.util.Objects;

/**
 * Provides structured result to client, encapsulates the result
 * into one of [Success], [FeatureFailure] or [UnknownFailure]
 * Generic Params [S] and [F] are success and failure data types respectively
 */
public abstract class ResultWrapper<S, F> {
    /**
     * The factory holds no state, so one shared instance serves all callers, and its private
     * constructor stops other instances being made outside ResultWrapper.
     */
    public static final ResultFactory factory = new ResultFactory();
    private ResultWrapper(){}

    public static final class ResultFactory {
        private ResultFactory(){}
        public final <S extends Object> Success<S> success(S data) {
            return new Success(data);
        }
        public final <F extends Object> FeatureFailure<F> featureFailure(F reason) {
            return new FeatureFailure(reason);
        }
        /**
         * Returns the raw base type rather than UnknownFailure, so callers must cast to reach
         * getThrowable.
         */
        public final ResultWrapper unknownFailure(Throwable throwable) {
            return new UnknownFailure(throwable);
        }
    }

    public static final class Success<S> extends ResultWrapper {

        private final S data;

        public final S getData() {
            return this.data;
        }

        public Success(S data) {
            super();
            this.data = data;
        }

        public java.lang.String toString(){
            return "Success(data=" + this.data + ")";
        }

        public int hashCode(){
            return (data != null ? (data.hashCode()) : (0));
        }

        public boolean equals(java.lang.Object obj){
            // Only the data is compared, not the type argument, so Success("a") equals any other
            // Success holding an equal "a".
            return (this == obj) || ((obj instanceof Success)? (Objects.equals(this.data, ((Success)obj).data)): (false));
        }

    }

    public static final class FeatureFailure<F> extends ResultWrapper {

        private final F reason;

        public final F getReason() {
            return this.reason;
        }

        public FeatureFailure(F reason) {
            super();
            this.reason = reason;
        }

        public java.lang.String toString() {
            return "FeatureFailure(reason=" + this.reason + ")";
        }

        public int hashCode() {
            return this.reason != null ? this.reason.hashCode() : 0;
        }

        public boolean equals(java.lang.Object obj) {
            boolean result;
            // Identity returns true at once. Otherwise another FeatureFailure with an equal, or
            // equally null, reason is equal, and anything else is not.
            if (this != obj) {
                if (obj instanceof FeatureFailure) {
                    FeatureFailure other = (FeatureFailure) obj;
                    if (Objects.equals(this.reason, other.reason)) {
                        result = true;
                        return result;
                    }
                }

                result = false;
            } else {
                result = true;
            }

            return result;
        }
    }

    public static final class UnknownFailure extends ResultWrapper {
        private final Throwable throwable;

        public final Throwable getThrowable() {
            return this.throwable;
        }

        public UnknownFailure(Throwable throwable) {
            super();
            this.throwable = throwable;
        }

        public java.lang.String toString() {
            return "UnknownFailure(throwable=" + this.throwable + ")";
        }

        public int hashCode() {
            return this.throwable != null ? this.throwable.hashCode() : 0;
        }

        public boolean equals(java.lang.Object obj) {
            boolean result;
            if (this != obj) {
                if (obj instanceof UnknownFailure) {
                    UnknownFailure other = (UnknownFailure) obj;
                    // Throwable does not override equals, so this is an identity check: two
                    // exceptions with the same message still differ.
                    if (Objects.equals(this.throwable, other.throwable)) {
                        result = true;
                        return result;
                    }
                }

                result = false;
            } else {
                result = true;
            }

            return result;
        }
    }

}

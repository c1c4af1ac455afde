package dark;

/**
 * The outcome of a call: Success with its data, FeatureFailure with a reason the feature knows,
 * or UnknownFailure with the Throwable that nothing else explains.
 */
public abstract class FeatureResult<S, F> {
    public static final Companion Companion = new Companion();
    public static final Companion factory = Companion;

    FeatureResult() {
    }

    public static final class Success<S> extends FeatureResult {
        private final S data;

        public Success(S data) {
            this.data = data;
        }

        public final S getData() {
            return data;
        }
    }

    public static final class FeatureFailure<F> extends FeatureResult {
        private final F reason;

        public FeatureFailure(F reason) {
            this.reason = reason;
        }

        public final F getReason() {
            return reason;
        }
    }

    public static final class UnknownFailure extends FeatureResult {
        private final Throwable throwable;

        public UnknownFailure(Throwable throwable) {
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return throwable;
        }
    }

    public static class Factory {
        public final <S> Success<S> success(S data) {
            return new Success<>(data);
        }

        public final <S> Success<S> of(S data) {
            return success(data);
        }

        /** A Throwable handed to of() is an unknown failure, not data. */
        public final UnknownFailure of(Throwable throwable) {
            return unknownFailure(throwable);
        }

        public final <F> FeatureFailure<F> featureFailure(F reason) {
            return new FeatureFailure<>(reason);
        }

        public final <F> FeatureFailure<F> failure(F reason) {
            return featureFailure(reason);
        }

        public final <F> FeatureFailure<F> error(F reason) {
            return featureFailure(reason);
        }

        public final UnknownFailure unknownFailure(Throwable throwable) {
            return new UnknownFailure(throwable);
        }
    }

    public static final class Companion extends Factory {
        private Companion() {
        }
    }
}

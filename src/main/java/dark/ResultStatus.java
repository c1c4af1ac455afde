/*
 * Models a feature's outcome as success, in progress, or failure carrying its cause, with shared
 * constants for the two cases that hold no data.
 */
package dark;

import android.annotation.SuppressLint;

public interface ResultStatus {
    /**
     * The package-private constructor keeps subclasses inside this package.
     */
    abstract class FeatureResult {
        FeatureResult() {
        }

        public static final class Success extends FeatureResult {
            /**
             * The private constructor leaves the SUCCESS constant below as the only instance, so
             * it can be compared by identity.
             */
            private Success() {
            }

            @Override
            public String toString() {
                return "SUCCESS";
            }
        }

        public static final class InProgress extends FeatureResult {
            private InProgress() {
            }

            @Override
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Failure extends FeatureResult {
            private final Throwable throwable;

            public Failure(Throwable throwable) {
                this.throwable = throwable;
            }

            public Throwable getThrowable() {
                return throwable;
            }

            @Override
            public String toString() {
                // Uses getMessage, so a throwable without a message prints as FAILURE (null).
                return String.format("FAILURE (%s)", throwable.getMessage());
            }
        }
    }

    /**
     * Interface fields are implicitly public, static and final, so these instances are shared by
     * every user.
     */
    @SuppressLint("SyntheticAccessor")
    FeatureResult.Success SUCCESS = new FeatureResult.Success();
    @SuppressLint("SyntheticAccessor")
    FeatureResult.InProgress IN_PROGRESS = new FeatureResult.InProgress();
}

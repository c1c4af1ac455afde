/*
 * Models a result state with Result2 subclasses. Success and InProgress have private constructors
 * and are reached through the shared SUCCESS and IN_PROGRESS constants. Failure is created per
 * error and carries its throwable.
 */
package dark;

import android.annotation.SuppressLint;

public interface ResultStatus {
    abstract class Result2 {
        Result2() {
        }

        public static final class Success extends Result2 {
            private Success() {
            }

            @Override
            public String toString() {
                return "SUCCESS";
            }
        }

        public static final class InProgress extends Result2 {
            private InProgress() {
            }

            @Override
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Failure extends Result2 {
            private final Throwable throwable;

            public Failure(Throwable throwable) {
                this.throwable = throwable;
            }

            public Throwable getThrowable() {
                return throwable;
            }

            @Override
            public String toString() {
                // Prints the throwable's message; for example, a message of timeout gives FAILURE
                // (timeout), and a null message prints as null.
                return String.format("FAILURE (%s)", throwable.getMessage());
            }
        }
    }

    @SuppressLint("SyntheticAccessor")
    Result2.Success SUCCESS = new Result2.Success();
    @SuppressLint("SyntheticAccessor")
    Result2.InProgress IN_PROGRESS = new Result2.InProgress();
}

/*
 * Two singleton events, retry and close. The private constructor keeps the hierarchy closed to
 * these nested types, so handlers can match on them exhaustively or compare them by reference.
 */
package dark;

public abstract class OtpEvent {
    private OtpEvent() {
    }

    public static final class RetryEvent extends OtpEvent {
        public static final RetryEvent instance = new RetryEvent();

        private RetryEvent() {
            super();
        }
    }

    public static final class CloseEvent extends OtpEvent {
        public static final CloseEvent instance = new CloseEvent();

        private CloseEvent() {
            super();
        }
    }
}

/*
 * Models the user actions on the order detail screen as a closed set: the base constructor is
 * private, so only the nested classes can extend it. Intents that carry no data are single shared
 * instances compared by identity. The cancel-button intent carries a flag and compares by value.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OrderDetailIntent implements Identifiable {

    public static final class BackPressedIntent extends OrderDetailIntent {
        public static final BackPressedIntent INSTANCE = new BackPressedIntent();

        private BackPressedIntent() {
            super(null);
        }
    }

    /**
     * Value type: two instances holding the same flag are equal.
     */
    public static final class CancelButtonClickedIntent extends OrderDetailIntent {

        private final boolean cancellationEnabled;

        public final boolean isCancellationEnabled() {
            return this.cancellationEnabled;
        }

        public CancelButtonClickedIntent(boolean z) {
            super(null);
            this.cancellationEnabled = z;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof CancelButtonClickedIntent) && this.cancellationEnabled == ((CancelButtonClickedIntent) other).cancellationEnabled;
            } else {
                return true;
            }
        }

        /**
         * Gives 1 for true and 0 for false, which is consistent with equals.
         */
        @Override
        public int hashCode() {
            boolean z = this.cancellationEnabled;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public String toString() {
            return "IntentCancelButtonClicked(isCancellationEnabled=" + this.cancellationEnabled + ")";
        }
    }

    public static final class ReloadIntent extends OrderDetailIntent {
        public static final ReloadIntent INSTANCE = new ReloadIntent();

        private ReloadIntent() {
            super(null);
        }
    }

    public static final class RetryIntent extends OrderDetailIntent {
        public static final RetryIntent INSTANCE = new RetryIntent();

        private RetryIntent() {
            super(null);
        }
    }

    private OrderDetailIntent() {
    }

    /**
     * Entry point used by the nested classes; they pass null and the marker is ignored.
     */
    public OrderDetailIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

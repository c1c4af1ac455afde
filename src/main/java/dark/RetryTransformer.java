/*
 * Holds the companion that builds RetryWithDelay transformers for Single streams.
 */
package dark;

import io.reactivex.SingleTransformer;
import kotlin.jvm.functions.Function1;

public interface RetryTransformer<T> {
    public static final RetryCompanion Default = RetryCompanion.INSTANCE;

    public static final class RetryCompanion {
        static final RetryCompanion INSTANCE = new RetryCompanion();

        private RetryCompanion() {
        }

        // Bit 1 of the mask selects the default retry count, bit 2 the default delay.
        public static SingleTransformer retryWhen$default(RetryCompanion retryCompanion, int maxRetries, long delayMillis, Function1 predicate, int mask, Object marker) {
            // fetchVehicles3 passes mask 3 with zero arguments, so both are replaced, giving up to
            // 3 retries 2000 ms apart.
            if ((mask & 1) != 0) {
                maxRetries = 3;
            }
            if ((mask & 2) != 0) {
                delayMillis = 2000;
            }
            return retryCompanion.retryWhen(maxRetries, delayMillis, predicate);
        }

        /**
         * Wraps the settings in a new RetryWithDelay; the predicate decides which errors are
         * retried at all, and maxRetries caps the retries for the transformed Single.
         */
        public final <T> SingleTransformer<T, T> retryWhen(int maxRetries, long delayMillis, Function1<? super Throwable, Boolean> predicate) {
            return (SingleTransformer) new RetryWithDelay(maxRetries, predicate, delayMillis);
        }
    }
}

/*
 * Declares a policy that supplies a CompletableTransformer, plus a singleton of defaults that
 * builds a RetryWithDelayCompletableTransformer from a retry count, delay, scheduler and error
 * predicate. The $default helpers replace each argument whose mask bit is set with a default: 3
 * retries, 2000 ms, the computation scheduler. The two-argument toTransformer routes through the
 * first helper with mask 4, so its scheduler becomes Schedulers.computation() and its predicate
 * RetryPredicate.INSTANCE.
 */
package dark;

import io.reactivex.CompletableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface CompletableRetryPolicy {

    public static final RetryProviderDefaults DEFAULT = RetryProviderDefaults.INSTANCE;

    CompletableTransformer toTransformer();

    public static final class RetryProviderDefaults {

        static final RetryProviderDefaults INSTANCE = new RetryProviderDefaults();

        private RetryProviderDefaults() {
        }

        /**
         * Bit 1 replaces maxRetries, bit 2 delayMillis, bit 4 scheduler; for example mask 5 keeps
         * the passed delay but uses 3 retries and the computation scheduler.
         */
        public static CompletableTransformer toTransformer$default(RetryProviderDefaults defaults, int maxRetries, long delayMillis, Scheduler scheduler, Function1 predicate, int mask, Object marker) {
            if ((mask & 1) != 0) {
                maxRetries = 3;
            }
            if ((mask & 2) != 0) {
                delayMillis = 2000;
            }
            if ((mask & 4) != 0) {
                scheduler = Schedulers.computation();
                Intrinsics.checkNotNullExpressionValue(scheduler, "Schedulers.computation()");
            }
            return defaults.toTransformer(maxRetries, delayMillis, scheduler, predicate);
        }


        public final CompletableTransformer toTransformer(int maxRetries, long delayMillis, Scheduler scheduler, Function1<? super Throwable, Boolean> predicate) {
            // The constructor takes its arguments in a different order from this method, with the
            // predicate second and the delay third.
            return (CompletableTransformer) new RetryWithDelayCompletableTransformer(maxRetries, predicate, delayMillis, scheduler);
        }

        public static CompletableTransformer toTransformer$default(RetryProviderDefaults defaults, int maxRetries, long delayMillis, int mask, Object marker) {
            if ((mask & 1) != 0) {
                maxRetries = 3;
            }
            if ((mask & 2) != 0) {
                delayMillis = 2000;
            }
            return defaults.toTransformer(maxRetries, delayMillis);
        }

        public final CompletableTransformer toTransformer(final int maxRetries, final long delayMillis) {
            return toTransformer$default(this, maxRetries, delayMillis, null, (Function1) RetryPredicate.INSTANCE, 4, null);
        }
    }
}

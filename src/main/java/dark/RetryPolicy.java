/*
 * Builds RxJava 2 retry operators for Single from defaults, in two families: a fixed-delay one
 * (RetryWithDelayTransformer) and a backoff one (RetryWithBackoffTransformer). The static methods
 * that take a bit mask and a marker follow the Kotlin default-argument convention. Each set bit
 * replaces one argument with its default before the call is forwarded. The many alias names all
 * land on the $default method that matches their argument shape. DEFAULT and Companion both point
 * at the single RetryDefaults instance.
 */
package dark;

import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface RetryPolicy<T> {

    public static final RetryDefaults DEFAULT = RetryDefaults.INSTANCE;

    /** The same defaults under the name the Kotlin-style callers use. */
    public static final RetryDefaults Companion = RetryDefaults.INSTANCE;

    /**
     * Returns the operator that applies this policy to a Single.
     */
    SingleTransformer<T, T> toOperator();


    public static final class RetryDefaults {

        static final RetryDefaults INSTANCE = new RetryDefaults();

        private RetryDefaults() {
        }

        // The callers' names for the default-argument forms below.
        public static SingleTransformer create(RetryDefaults defaults, long total, long delay, int mask, Object marker) {
            // Goes to the delay form of retry$default, where bit 1 defaults total and bit 2
            // defaults delay.
            return retry$default(defaults, total, delay, mask, marker);
        }

        public static SingleTransformer toOperator(RetryDefaults defaults, long total, long delay, int mask, Object marker) {
            return retry$default(defaults, total, delay, mask, marker);
        }

        public static SingleTransformer withDefaults(RetryDefaults defaults, long total, long delay, int mask, Object marker) {
            return retry$default(defaults, total, delay, mask, marker);
        }

        public static SingleTransformer toOperator$default(RetryDefaults defaults, long total, long delay, int mask, Object marker) {
            return retry$default(defaults, total, delay, mask, marker);
        }

        /**
         * This and the other seven-argument forms below take a scheduler and a predicate and
         * forward to toOperator$default.
         */
        public static SingleTransformer create(RetryDefaults defaults, long total, long delay, Scheduler delayScheduler, Function1 predicate, int mask, Object marker) {
            return toOperator$default(defaults, total, delay, delayScheduler, predicate, mask, marker);
        }

        public static SingleTransformer createWithHandler(RetryDefaults defaults, long total, long delay, Scheduler delayScheduler, Function1 predicate, int mask, Object marker) {
            return toOperator$default(defaults, total, delay, delayScheduler, predicate, mask, marker);
        }

        public static SingleTransformer retry(RetryDefaults defaults, long total, long delay, Scheduler delayScheduler, Function1 predicate, int mask, Object marker) {
            return toOperator$default(defaults, total, delay, delayScheduler, predicate, mask, marker);
        }

        public static SingleTransformer retryOperator(RetryDefaults defaults, long total, long delay, Scheduler delayScheduler, Function1 predicate, int mask, Object marker) {
            return toOperator$default(defaults, total, delay, delayScheduler, predicate, mask, marker);
        }

        public static SingleTransformer createOperator(RetryDefaults defaults, long total, long delay, Scheduler delayScheduler, Function1 predicate, int mask, Object marker) {
            return toOperator$default(defaults, total, delay, delayScheduler, predicate, mask, marker);
        }

        /**
         * Scheduler form without a delay; it reaches the backoff family through retry$default.
         */
        public static SingleTransformer toOperator(RetryDefaults defaults, long total, Scheduler delayScheduler, int mask, Object marker) {
            return retry$default(defaults, total, delayScheduler, mask, marker);
        }

        public final <T> SingleTransformer<T, T> retry(long total, long delay, Scheduler delayScheduler, Function1<? super Throwable, Boolean> predicate) {
            return toOperator(total, delay, delayScheduler, predicate);
        }

        public static SingleTransformer toOperator$default(RetryDefaults defaults, long total, long delay, Scheduler delayScheduler, Function1 predicate, int mask, Object marker) {
            // Bit 1 sets three retries, bit 2 a 2000 ms delay and bit 4 the computation scheduler.
            // With mask 7 and any other arguments, this yields RetryWithDelayTransformer(3,
            // predicate, 2000, computation). The predicate has no bit and is always taken as
            // passed.
            if ((mask & 1) != 0) {
                total = 3;
            }
            if ((mask & 2) != 0) {
                delay = 2000;
            }
            if ((mask & 4) != 0) {
                delayScheduler = Schedulers.computation();
                Intrinsics.checkNotNullExpressionValue(delayScheduler, "Schedulers.computation()");
            }
            return defaults.toOperator(total, delay, delayScheduler, predicate);
        }

        public final <T> SingleTransformer<T, T> toOperator(long total, long delay, Scheduler delayScheduler, Function1<? super Throwable, Boolean> predicate) {
            // Builds the fixed-delay operator; note that its constructor takes the predicate
            // before the delay.
            return (SingleTransformer) new RetryWithDelayTransformer(total, predicate, delay, delayScheduler);
        }


        /**
         * Uses the same bits 1 and 2 as toOperator$default but takes no scheduler or predicate;
         * the instance retry fills those in.
         */
        public static SingleTransformer retry$default(RetryDefaults defaults, long total, long delay, int mask, Object marker) {
            if ((mask & 1) != 0) {
                total = 3;
            }
            if ((mask & 2) != 0) {
                delay = 2000;
            }
            return defaults.retry(total, delay);
        }


        public final <T> SingleTransformer<T, T> retry(final long total, final long delay) {
            // Mask 4 picks the computation scheduler, so this path always retries on it with
            // DefaultRetryPredicate; total and delay pass through unchanged.
            return toOperator$default(this, total, delay, null, (Function1) DefaultRetryPredicate.INSTANCE, 4, null);
        }

        /**
         * In this shape bit 2 means the scheduler, defaulting to Schedulers.io(), not a delay;
         * mask 3 gives three retries on io.
         */
        public static SingleTransformer retry$default(RetryDefaults defaults, long total, Scheduler delayScheduler, int mask, Object marker) {
            if ((mask & 1) != 0) {
                total = 3;
            }
            if ((mask & 2) != 0) {
                delayScheduler = Schedulers.io();
                Intrinsics.checkNotNullExpressionValue(delayScheduler, "Schedulers.io()");
            }
            return defaults.retry(total, delayScheduler);
        }

        public final <T> SingleTransformer<T, T> retry(long total, Scheduler delayScheduler) {
            // Backoff with IsRetryableError as the predicate; the waits grow as powers of two
            // seconds rather than staying fixed.
            return retry(total, delayScheduler, (Function1) IsRetryableError.INSTANCE);
        }

        public final <T> SingleTransformer<T, T> retry(long total, Scheduler delayScheduler, Function1<? super Throwable, Boolean> predicate) {
            return (SingleTransformer) new RetryWithBackoffTransformer(total, predicate, delayScheduler);
        }
    }
}

/*
 * Single operator that resubscribes after failures, with waits that double each time. Each error
 * is zipped with its attempt index from a range, and the index passes only while the predicate
 * accepts the error and the index is below times. The index then becomes a timer on the given
 * scheduler, whose tick resubscribes. The range is made inside the retryWhen handler, so each
 * subscription counts its own attempts.
 */
package dark;

import java.util.concurrent.TimeUnit;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class RetryWithBackoffTransformer implements SingleTransformer {
    final long times;
    final Function1 predicate;
    final Scheduler scheduler;

    @Override public SingleSource apply(Single upstream) {
        return (SingleSource) retryWhen(upstream);
    }

    public final Single retryWhen(Single retryerD) {
        return retryerD.retryWhen(new Function() {
            @Override
            public Object apply(Object o) {
                return apply((Flowable) o);
            }

            public Flowable<Long> apply(Flowable<Throwable> errors) {

                // The range holds times + 1 indexes, so the error after the last retry still gets
                // paired and is then rethrown; times is narrowed to int and must stay below
                // Integer.MAX_VALUE.
                Flowable<Long> upstreamError = errors.zipWith(Flowable.range(0, (int) times + 1), new BiFunction() {
                    @Override
                    public Object apply(Object o, Object o1) {
                        return apply((Throwable) o, ((Number) o1).intValue());
                    }

                    public Integer apply(Throwable error, int retracts) {
                        try {
                            // With times 3, errors at index 0, 1 and 2 are retried after 1, 2 and
                            // 4 seconds, and the fourth error, at index 3, is rethrown and ends
                            // the Single. With times 0, no error is retried.
                            if ((Boolean) predicate.invoke(error) && retracts < times) return retracts;
                            else {
                                throw error;
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }

                    // Rethrows the original error without wrapping it.
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                })
                        // waits 2^attempt seconds before resubscribing
                        .flatMap(new Function() {
                            @Override
                            public Object apply(Object o) {
                                return apply(((Number) o).intValue());
                            }

                            public Flowable apply(int retracts) {
                                return Flowable.timer((long) Math.pow(2, retracts), TimeUnit.SECONDS, scheduler);
                            }
                        });

                return upstreamError;
            }
        });
    }

    RetryWithBackoffTransformer(long times, Function1 predicate, Scheduler scheduler) {
        this.times = times;
        this.predicate = predicate;
        this.scheduler = scheduler;
    }

}

/*
 * Single counterpart of the Completable fixed-delay retry, built by RetryDefaults.toOperator. Each
 * error becomes either a true from EmitTrueOnSubscribe, delayed by delayMillis on the scheduler,
 * which triggers a resubscription, or that error itself, which ends the Single. The retry count
 * lives in a LongRef made once per retryWhen call, so all subscriptions to the returned Single
 * share one count that never resets.
 */
package dark;

import kotlin.jvm.internal.Ref;
import java.util.concurrent.TimeUnit;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class RetryWithDelayTransformer implements SingleTransformer {
    final long times;
    final Function1 predicate;
    final long delayMillis;
    final Scheduler scheduler;

    @Override public SingleSource apply(Single upstream) {
        return (SingleSource) retryWhen(upstream);
    }

    // Resubscribes after a fixed delay while the predicate accepts the error and fewer than times retries were made.
    public final Single retryWhen(Single retryerD) {
        final Ref.LongRef retries = new Ref.LongRef();
        retries.element = 0;
        return retryerD.retryWhen(new Function() {
            @Override
            public Object apply(Object o) {
                return apply((Flowable) o);
            }

            public Flowable<Boolean> apply(Flowable<Throwable> errors) {

                Flowable<Boolean> upstreamError = errors.flatMap(new Function() {
                    @Override
                    public Object apply(Object o) {
                        return apply((Throwable) o);
                    }

                    public Flowable apply(Throwable error) {
                        // With times 3 and a 2000 ms delay, the first three accepted errors each
                        // wait two seconds before a resubscribe; the fourth error, or any error
                        // the predicate rejects, is passed on unchanged.
                        if ((Boolean) predicate.invoke(error) && (retries.element < times)) {
                            Flowable emitTrue = Flowable.create(EmitTrueOnSubscribe.INSTANCE, BackpressureStrategy.LATEST);
                            return emitTrue.delay(delayMillis, TimeUnit.MILLISECONDS, scheduler);
                        } else {
                            return Flowable.error(error);
                        }
                    }
                })
                        .doOnNext(new Consumer<Boolean>() {

                            @Override
                            public void accept(Boolean aBoolean) {
                                // Incremented only after the delay elapses, so the count tracks
                                // retries that have actually started.
                                retries.element++;
                            }
                        });
                return upstreamError;
            }
        });
    }

    RetryWithDelayTransformer(long times, Function1 predicate, long delayMillis, Scheduler scheduler) {
        this.times = times;
        this.predicate = predicate;
        this.delayMillis = delayMillis;
        this.scheduler = scheduler;
    }

}

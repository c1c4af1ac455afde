/*
 * Completable operator that resubscribes after a fixed delay while errors pass the predicate. Each
 * error maps either to a delayed true from EmitTrueOnSubscribe2, whose arrival makes retryWhen
 * resubscribe, or to that same error, which ends the Completable. The retry counter is created
 * once per retryWhen call, so every subscription to the returned Completable shares it, and it is
 * never reset.
 */
package dark;

import kotlin.jvm.internal.Ref;
import java.util.concurrent.TimeUnit;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class RetryWithDelayCompletableTransformer implements CompletableTransformer {
    final int maxRetries;
    final Function1 predicate;
    final long delayMillis;
    final Scheduler scheduler;

    @Override
    public CompletableSource apply(Completable upstream) {
        return (CompletableSource) retryWhen(upstream);
    }

    // Resubscribes after a fixed delay while the predicate accepts the error and fewer than maxRetries retries were made.
    public final Completable retryWhen(Completable retryerD) {
        // Ref.IntRef gives the anonymous functions a mutable int they can share.
        final Ref.IntRef retries = new Ref.IntRef();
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
                        if ((Boolean) predicate.invoke(error) && retries.element < maxRetries) {
                            Flowable emitTrue = Flowable.create(EmitTrueOnSubscribe2.INSTANCE, BackpressureStrategy.LATEST);
                            return emitTrue.delay(delayMillis, TimeUnit.MILLISECONDS, scheduler);
                        } else {
                            return Flowable.error(error);
                        }
                    }
                }).doOnNext(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                // The retry is counted when the delayed signal fires, not when the
                                // error arrives. With maxRetries 2, the first two errors are
                                // retried after delayMillis each, and the third passes through as
                                // the final error.
                                retries.element++;
                            }
                        });
                return upstreamError;
            }
        });
    }

    RetryWithDelayCompletableTransformer(int maxRetries, Function1 predicate, long delayMillis, Scheduler scheduler) {
        this.maxRetries = maxRetries;
        this.predicate = predicate;
        this.delayMillis = delayMillis;
        this.scheduler = scheduler;
    }

}

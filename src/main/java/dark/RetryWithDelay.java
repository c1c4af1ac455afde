/*
 * SingleTransformer that resubscribes to a failed Single after a fixed delay while a predicate
 * accepts the error and a retry budget remains. Each error is mapped either to a delayed retry
 * signal or back to itself, which ends the stream; a counter shared by the callbacks tracks the
 * retries issued.
 */
package dark;

import kotlin.jvm.internal.Ref;

import java.util.concurrent.TimeUnit;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class RetryWithDelay implements SingleTransformer {
    final long delayMillis;
    final int maxRetries;
    final Function1 predicate;

    RetryWithDelay(int maxRetries, Function1 predicate, long delayMillis) {
        this.maxRetries = maxRetries;
        this.predicate = predicate;
        this.delayMillis = delayMillis;
    }

    @Override
    public SingleSource apply(Single single) {
        return (SingleSource) applyRetry(single);
    }

    public final Single applyRetry(Single single) {
        // The counter is created once per applyRetry call, so it is shared by every resubscription
        // of the returned Single and is not reset between attempts.
        final Ref.IntRef retryCount = new Ref.IntRef();
        retryCount.element = 0;
        return single.retryWhen((Function) new Function() {
            @Override
            public Object apply(Object obj) {
                Flowable<Throwable> errors = (Flowable<Throwable>) obj;
                return errors.flatMap((Function) new Function() {
                    @Override
                    public Object apply(Object value) {
                        Throwable error = (Throwable) value;
                        // Retry after a delay while the predicate allows it and retries remain.
                        return ((Boolean) RetryWithDelay.this.predicate.invoke(error)).booleanValue() && retryCount.element < RetryWithDelay.this.maxRetries ? Flowable.create((FlowableOnSubscribe) RetrySignalEmitter.INSTANCE, BackpressureStrategy.LATEST).delay(RetryWithDelay.this.delayMillis, TimeUnit.MILLISECONDS) : Flowable.error(error);
                    }
                }).doOnNext((Consumer) new Consumer() {
                    @Override
                    public void accept(Object value) {
                        // A retry is counted only when the delayed signal fires; with maxRetries 3
                        // the source runs at most four times, and the fourth error is passed on.
                        retryCount.element++;
                    }
                });
            }
        });
    }
}

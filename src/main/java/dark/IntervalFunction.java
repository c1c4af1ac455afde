/*
 * RxJava Func1 that ignores its input observable and returns Observable.interval. The result emits
 * 0, 1, 2 and so on every delay milliseconds, the first after one delay.
 */
package dark;

import rx.functions.Func1;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class IntervalFunction implements Func1 {
    private final long delay;

    public IntervalFunction(long j) {
        this.delay = j;
    }

    @Override
    public Object call(Object obj) {
        return tick((Observable) obj);
    }

    public Observable<?> tick(Observable<? extends Object> observable) {
        Observable<Long> interval = Observable.interval(this.delay, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(interval, "Observable.interval(delay, MILLISECONDS)");
        return interval;
    }
}

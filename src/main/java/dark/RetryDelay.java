/*
 * Ignores the error and returns a timer Observable that emits once after seven seconds; a single
 * INSTANCE is shared.
 */
package dark;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.functions.Func1;

final class RetryDelay<T, R> implements Func1<Throwable, Observable<Long>> {

    public static final RetryDelay INSTANCE;

    static {
        INSTANCE = new RetryDelay();
    }

    RetryDelay() {
    }

    public final Observable<Long> call(final Throwable throwable) {
        return Observable.timer(7L, TimeUnit.SECONDS);
    }
}

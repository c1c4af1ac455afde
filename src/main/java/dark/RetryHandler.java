package dark;

import rx.Observable;
import rx.functions.Func1;

// Maps every error to a delay, so the request is retried after each failure.
final class RetryHandler<T, R> implements Func1<Observable<? extends Throwable>, Observable<?>> {

    public static final RetryHandler INSTANCE;

    static {
        INSTANCE = new RetryHandler();
    }

    RetryHandler() {
    }

    /**
     * Each element of the error stream goes through RetryDelay, so the delay never depends on the
     * error.
     */
    @Override
    public final Observable<Long> call(final Observable<? extends Throwable> errors) {
        return errors.flatMap((Func1) RetryDelay.INSTANCE);
    }
}

/*
 * Stateless shared function that turns any error into an already completed Completable, so
 * onErrorResumeNext with INSTANCE ignores failures.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class CompleteOnError<T, R> implements Function {

    public static final CompleteOnError INSTANCE;

    public final Completable toCompletable(Throwable it) {
        return Completable.complete();
    }

    @Override
    public Object apply(Object value) {
        return toCompletable((Throwable) value);
    }

    static {
        CompleteOnError instance = new CompleteOnError();
        INSTANCE = instance;
    }
}

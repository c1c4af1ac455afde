/*
 * Stateless RxJava function that turns any Throwable into a failed Single<Boolean>, so
 * onErrorResumeNext passes the same error on with the Boolean result type.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class BooleanErrorMapper<T, R> implements Function {
    public static final BooleanErrorMapper INSTANCE = new BooleanErrorMapper();

    BooleanErrorMapper() {
    }

    public final Single<Boolean> mapBooleanError(Throwable th) {
        Single<Boolean> single = Single.error(th);
        return single;
    }

    @Override
    public Object apply(Object obj) {
        return mapBooleanError((Throwable) obj);
    }
}

/*
 * Stateless function for onErrorResumeNext that passes the caught Throwable on unchanged as a
 * failed Single<String>, keeping the String result type.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ErrorMapper<T, R> implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
    }

    public final Single<String> mapError(Throwable th) {
        Single<String> single = Single.error(th);
        return single;
    }

    @Override
    public Object apply(Object obj) {
        return mapError((Throwable) obj);
    }
}

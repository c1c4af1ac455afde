/*
 * Error handler for onErrorResumeNext that re-emits the received throwable as a failed Single of
 * city lists, so the error passes through unchanged.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class CityErrorMapper<T, R> implements Function {

    public static final CityErrorMapper INSTANCE = new CityErrorMapper();

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final Single<List<CityDetail>> toError(Throwable it) {
        return Single.error(it);
    }

}

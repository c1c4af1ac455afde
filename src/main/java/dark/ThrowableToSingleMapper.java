/*
 * RxJava function that wraps any Throwable in a failed Single of VehicleBrand list, passing the
 * same error downstream unchanged.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class ThrowableToSingleMapper<T, R> implements Function {
    public static final ThrowableToSingleMapper INSTANCE = new ThrowableToSingleMapper<>();

    ThrowableToSingleMapper() {
    }

    @Override
    public Object apply(Object obj) {
        return toError((Throwable) obj);
    }

    public final Single<List<VehicleBrand>> toError(Throwable error) {
        return Single.error(error);
    }
}

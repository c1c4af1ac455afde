/*
 * Turns any error into a Single that fails again, for use with onErrorResumeNext when errors
 * should be reshaped rather than recovered from.
 */
package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

// Wraps HTTP failures in a DataCollectorError; other errors pass through unchanged

final class DataCollectorErrorMapper<T> implements Function<Throwable, SingleSource<? extends T>> {
    /**
     * One shared raw-typed instance serves every element type, since the mapper holds no state and
     * only ever returns a failing Single.
     */
    public static final DataCollectorErrorMapper INSTANCE = new DataCollectorErrorMapper();

    DataCollectorErrorMapper() {
    }

    @Override
    public SingleSource<? extends T> apply(Throwable error) {
        return mapError(error);
    }

    public final SingleSource<? extends T> mapError(Throwable error) {
        return error instanceof HttpException ? Single.error(new DataCollectorError(error)) : Single.error(error);
    }
}

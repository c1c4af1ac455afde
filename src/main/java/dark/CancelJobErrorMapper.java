package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;

/**
 * Wraps any failure of the cancel call as a failed completion with DataCollectorError.
 */
final class CancelJobErrorMapper<T, R> implements crB {
    public static final CancelJobErrorMapper instance = new CancelJobErrorMapper();

    CancelJobErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final cqv toError(Throwable th) {
        return cqv.ı(new DataCollectorError(th));
    }
}

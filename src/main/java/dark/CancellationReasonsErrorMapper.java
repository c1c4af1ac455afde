package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;

/**
 * Wraps any failure of the cancellation reasons request as DataCollectorError.
 */
final class CancellationReasonsErrorMapper<T, R> implements crB {
    public static final CancellationReasonsErrorMapper instance = new CancellationReasonsErrorMapper();

    CancellationReasonsErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final crc<JobCancellationReasonsEntity> toError(Throwable th) {
        return crc.ɩ(new DataCollectorError(th));
    }
}

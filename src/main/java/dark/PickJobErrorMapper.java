package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;

/**
 * Wraps any failure of the pick job request as DataCollectorError.
 */
final class PickJobErrorMapper<T, R> implements crB {
    public static final PickJobErrorMapper instance = new PickJobErrorMapper();

    PickJobErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final crc<JobDataResponse> toError(Throwable th) {
        return crc.ɩ(new DataCollectorError(th));
    }
}

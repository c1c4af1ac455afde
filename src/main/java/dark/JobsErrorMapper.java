package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;

/**
 * Wraps any failure of the jobs request as DataCollectorError.
 */
final class JobsErrorMapper<T, R> implements crB {
    public static final JobsErrorMapper instance = new JobsErrorMapper();

    JobsErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final crc<JobResponseEntity> toError(Throwable th) {
        return crc.ɩ(new DataCollectorError(th));
    }
}

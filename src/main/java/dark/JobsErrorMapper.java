/*
 * Stateless RxJava Function for onErrorResumeNext on the jobs request; it turns any throwable into
 * a failing Single carrying a DataCollectorError that wraps it.
 */
package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class JobsErrorMapper<T, R> implements Function {
    public static final JobsErrorMapper instance = new JobsErrorMapper();

    JobsErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final Single<JobResponseEntity> toError(Throwable th) {
        return Single.error(new DataCollectorError(th));
    }
}

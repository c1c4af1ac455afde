/*
 * Stateless RxJava Function for onErrorResumeNext on the cancellation-reasons request; it turns
 * any throwable into a failing Single of JobCancellationReasonsEntity carrying a
 * DataCollectorError that wraps it, so callers see one error type.
 */
package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class CancellationReasonsErrorMapper<T, R> implements Function {
    public static final CancellationReasonsErrorMapper instance = new CancellationReasonsErrorMapper();

    CancellationReasonsErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final Single<JobCancellationReasonsEntity> toError(Throwable th) {
        return Single.error(new DataCollectorError(th));
    }
}

/*
 * Stateless RxJava Function for onErrorResumeNext on the pick-job request; it turns any throwable
 * into a failing Single of JobDataResponse carrying a wrapping DataCollectorError.
 */
package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class PickJobErrorMapper<T, R> implements Function {
    public static final PickJobErrorMapper instance = new PickJobErrorMapper();

    PickJobErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final Single<JobDataResponse> toError(Throwable th) {
        return Single.error(new DataCollectorError(th));
    }
}

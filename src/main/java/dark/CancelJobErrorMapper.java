/*
 * Stateless RxJava Function used with onErrorResumeNext on the cancel-job call; it replaces any
 * error with a Completable that fails with a DataCollectorError wrapping the original throwable.
 */
package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class CancelJobErrorMapper<T, R> implements Function {
    public static final CancelJobErrorMapper instance = new CancelJobErrorMapper();

    CancelJobErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final Completable toError(Throwable th) {
        return Completable.error(new DataCollectorError(th));
    }
}

/*
 * Stateless RxJava Function for onErrorResumeNext on the answer submission; any throwable becomes
 * a Completable that fails with a DataCollectorError wrapping the original.
 */
package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class SubmitAnswersErrorMapper<T, R> implements Function {
    public static final SubmitAnswersErrorMapper instance = new SubmitAnswersErrorMapper();

    SubmitAnswersErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final Completable toError(Throwable th) {
        return Completable.error(new DataCollectorError(th));
    }
}

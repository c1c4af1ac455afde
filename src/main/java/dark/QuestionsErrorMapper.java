/*
 * Stateless RxJava Function for onErrorResumeNext on the questions request; any throwable becomes
 * a failing Single of QuestionnaireResponseEntity holding a DataCollectorError that wraps it.
 */
package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class QuestionsErrorMapper<T, R> implements Function {
    public static final QuestionsErrorMapper instance = new QuestionsErrorMapper();

    QuestionsErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final Single<QuestionnaireResponseEntity> toError(Throwable th) {
        return Single.error(new DataCollectorError(th));
    }
}

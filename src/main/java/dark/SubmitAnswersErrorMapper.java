package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;

/**
 * Wraps any failure of answer submission as a failed completion with DataCollectorError.
 */
final class SubmitAnswersErrorMapper<T, R> implements crB {
    public static final SubmitAnswersErrorMapper instance = new SubmitAnswersErrorMapper();

    SubmitAnswersErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final cqv toError(Throwable th) {
        return cqv.ı(new DataCollectorError(th));
    }
}

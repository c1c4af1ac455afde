package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;

/**
 * Wraps any failure of the questions request as DataCollectorError.
 */
final class QuestionsErrorMapper<T, R> implements crB {
    public static final QuestionsErrorMapper instance = new QuestionsErrorMapper();

    QuestionsErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final crc<QuestionnaireResponseEntity> toError(Throwable th) {
        return crc.ɩ(new DataCollectorError(th));
    }
}

/*
 * RxJava function that replaces any error from a quiz details request with the shared
 * QuizSummaryResult.Loading value, ignoring the error itself.
 */
package dark;

import io.reactivex.functions.Function;

final class QuizDetailsErrorMapper<T, R> implements Function {
    public static final QuizDetailsErrorMapper instance = new QuizDetailsErrorMapper<>();

    public final QuizSummaryResult.Loading map(Throwable error) {
        return QuizSummaryResult.Loading.LOADING;
    }

    public Object apply(Object value) {
        return this.map((Throwable)value);
    }
}

/*
 * RxJava function that wraps the data of a quiz details response in QuizSummaryResult.Success;
 * apply casts the untyped input to BaseResponse first.
 */
package dark;

import io.reactivex.functions.Function;

final class QuizDetailsMapper<T, R> implements Function<T, R> {
    public static final QuizDetailsMapper instance = new QuizDetailsMapper<>();

    public final QuizSummaryResult.Success map(BaseResponse<QuizDetailsResponse> response) {
        return new QuizSummaryResult.Success(response.getData());
    }

    public Object apply(Object value) {
        return this.map((BaseResponse)value);
    }
}

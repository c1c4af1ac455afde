/*
 * Zip function that merges a progress result with a quiz summary: the summary passes through only
 * when the progress result is Loading and the summary is Success, and every other pair yields
 * QuizSummaryResult.Loading.LOADING.
 */
package dark;

import io.reactivex.functions.BiFunction;

final class QuizStatusCombiner<T1, T2, R> implements BiFunction<ModuleLoadResult, QuizSummaryResult, QuizSummaryResult> {
    public static final QuizStatusCombiner INSTANCE = new QuizStatusCombiner();

    QuizStatusCombiner() {
    }

    @Override
    public final QuizSummaryResult apply(ModuleLoadResult moduleLoadResult, QuizSummaryResult quizSummaryResult) {
        if ((moduleLoadResult instanceof ModuleLoadResult.Loading) && (quizSummaryResult instanceof QuizSummaryResult.Success)) {
            return quizSummaryResult;
        }
        return QuizSummaryResult.Loading.LOADING;
    }
}

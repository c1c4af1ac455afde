/*
 * RxJava flatMap function that unwraps a stored question set into its list of question details. It
 * keeps no state and is shared through the single INSTANCE.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import org.jetbrains.annotations.NotNull;

import java.util.List;

final class QuestionListMapper<T, R> implements Function {
  public static final QuestionListMapper INSTANCE =
      new QuestionListMapper();

  @NotNull
  public final Single<List<ChallengeQuestionDetailEntity>>
  getQuestionList(@NotNull ChallengeQuestionEntity questions) {
    return Single
        .just(questions.getChallengeQuestionDetails());
  }

  @Override
  public Object apply(Object questions) {
    return this
        .getQuestionList(
            (ChallengeQuestionEntity) questions
        );
  }
}

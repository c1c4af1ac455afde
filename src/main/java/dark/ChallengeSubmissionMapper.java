/*
 * RxJava flatMap function that pairs the challenge token of the stored question set with the
 * answers captured when the mapper was built. The pair becomes the request body for answer
 * submission.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import org.jetbrains.annotations.NotNull;

final class ChallengeSubmissionMapper<T, R> implements Function {
  /**
   * Answers are set once in the constructor and read again on every apply call.
   */
  final ChallengeAnswersEntity $answersEntity;

  @NotNull
  public final Single<ChallengeSubmitDetailsRequest>
  toSubmission(@NotNull ChallengeQuestionEntity questions) {

    return Single
        .just(new ChallengeSubmitDetailsRequest(
            questions.getChallengeToken(), this.$answersEntity.getAnswers()));
  }

  @Override
  public Object apply(Object questions) {
    return this
        .toSubmission(
            (ChallengeQuestionEntity) questions
        );
  }

  ChallengeSubmissionMapper(ChallengeAnswersEntity answersEntity) {
    this.$answersEntity = answersEntity;
  }
}

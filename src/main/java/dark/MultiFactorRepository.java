/*
 * Contract for storing the MFA challenge questions, answers and submission URL, finding the next
 * unanswered question, submitting answers to get a PhoneUpdateStatus, and clearing that state.
 */
package dark;

import io.reactivex.Single;

public interface MultiFactorRepository {
  Single<ChallengeAnswersEntity> addChallengeAnswer(ChallengeAnswersDetailEntity answer);

  void saveChallengeQuestions(ChallengeQuestionEntity entity);

  Single<NullableValue<ChallengeQuestionDetailEntity>> getNextChallenge();

  Single<PhoneUpdateStatus> submitChallengeAnswer(ChallengeAnswersDetailEntity answer);

  Single<PhoneUpdateStatus> submitChallengeAnswers();

  void saveChallengeUrl(String url);

  void clearChallengeAnswers();

  void clearChallengeState();
}

/*
 * Reactive contract for the challenge flow: fetch questions, submit answers or submit an
 * initiation, each returned as a Single.
 */
package dark;

import io.reactivex.Single;

public interface MfaChallengeService {

    Single<ChallengeQuestionDetailEntity> getChallengeQuestions();

    Single<PhoneUpdateStatus> submitAnswers(ChallengeAnswersDetailEntity challengeQuestionEntity);

    Single<PhoneUpdateStatus> submitInitiation(ChallengeInitiationEntity initiationEntity);
}

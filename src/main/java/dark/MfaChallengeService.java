package dark;

/**
 * Three calls: fetch the challenge questions, submit answers, and submit an initiation. The last
 * two both yield a PhoneUpdateStatus.
 */
public interface MfaChallengeService {

    crc<ChallengeQuestionDetailEntity> getChallengeQuestions();

    crc<PhoneUpdateStatus> submitAnswers(ChallengeAnswersDetailEntity challengeQuestionEntity);

    crc<PhoneUpdateStatus> submitInitiation(ChallengeInitiationEntity initiationEntity);
}

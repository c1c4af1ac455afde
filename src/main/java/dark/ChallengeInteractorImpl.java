/*
 * Runs the challenge flow on top of a MultiFactorRepository. submitInitiation decides from the
 * initiation response whether a challenge is needed and, if so, resets and seeds repository state.
 * getChallengeQuestions yields the next unanswered question. submitAnswers stores an answer,
 * submits it and, on COMPLETED, submits the collected answers. The two repository chains subscribe
 * on the io scheduler.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeInteractorImpl implements MfaChallengeService {
    private final MultiFactorRepository repository;

    public ChallengeInteractorImpl(MultiFactorRepository multiFactorRepository) {
        this.repository = multiFactorRepository;
    }

    public final MultiFactorRepository getRepository() {
        return this.repository;
    }

    @Override
    public Single<PhoneUpdateStatus> submitInitiation(ChallengeInitiationEntity initiationEntity) {
        // With no challenge required the repository is left untouched and COMPLETED is returned at
        // once.
        if (!isChallengeRequired(initiationEntity.getChallengeQuestionEntity())) {
            Single<PhoneUpdateStatus> just = Single.just(PhoneUpdateStatus.COMPLETED);
            Intrinsics.checkExpressionValueIsNotNull(just, "Single.just(COMPLETED)");
            return just;
        }
        MultiFactorRepository multiFactorRepository = this.repository;
        // The state is cleared, then questions and URL are saved, then answers are cleared, so a
        // new challenge starts without answers left over from an earlier one.
        multiFactorRepository.clearChallengeState();
        ChallengeQuestionEntity entity = initiationEntity.getChallengeQuestionEntity();
        // The entity cannot be null here, because isChallengeRequired returned true only for a
        // non-null entity.
        if (entity == null) {
            Intrinsics.throwNpe();
        }
        multiFactorRepository.saveChallengeQuestions(entity);
        multiFactorRepository.saveChallengeUrl(initiationEntity.getChallengeSubmissionUrl());
        multiFactorRepository.clearChallengeAnswers();
        Single<PhoneUpdateStatus> just2 = Single.just(PhoneUpdateStatus.CHALLENGE);
        Intrinsics.checkExpressionValueIsNotNull(just2, "Single.just(CHALLENGE)");
        return just2;
    }

    @Override
    public Single<ChallengeQuestionDetailEntity> getChallengeQuestions() {
        // NextChallengeMapper turns an empty result into an IllegalStateException error instead of
        // an item.
        Single<ChallengeQuestionDetailEntity> subscribeOn = this.repository.getNextChallenge().flatMap((Function) NextChallengeMapper.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "repo.getNextChallengeQue\u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    @Override
    public Single<PhoneUpdateStatus> submitAnswers(final ChallengeAnswersDetailEntity challengeAnswersDetailEntity) {
        // Steps: addChallengeAnswer, then submitChallengeAnswer with the same detail entity (the
        // saved result is ignored), then a branch on the returned status.
        Single<PhoneUpdateStatus> subscribeOn = this.repository.addChallengeAnswer(challengeAnswersDetailEntity).flatMap((Function) new Function() {
            @Override
            public Object apply(Object object) {
                return onAnswerSaved((ChallengeAnswersEntity) object);
            }

            public final Single onAnswerSaved(ChallengeAnswersEntity result) {
                return ChallengeInteractorImpl.this.getRepository().submitChallengeAnswer(challengeAnswersDetailEntity);
            }
        }).flatMap((Function) new Function() {
            @Override
            public Object apply(Object object) {
                return onStateResolved((PhoneUpdateStatus) object);
            }

            public final Single onStateResolved(PhoneUpdateStatus status) {
                Single single;
                // CHALLENGE is passed on unchanged. COMPLETED is replaced by the Single from
                // submitChallengeAnswers. Any other status throws.
                switch (status) {
                    case CHALLENGE:
                        single = Single.just(PhoneUpdateStatus.CHALLENGE);
                        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(CHALLENGE)");
                        break;
                    case COMPLETED:
                        single = ChallengeInteractorImpl.this.getRepository().submitChallengeAnswers();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return single;
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "repo.saveChallengeAnswer\u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    private final boolean isChallengeRequired(ChallengeQuestionEntity challengeQuestionEntity) {
        // True only for a non-null entity whose code equals the exact challenge-required string; a
        // null entity or any other code means no challenge.
        return challengeQuestionEntity != null && Intrinsics.areEqual(challengeQuestionEntity.getCode(), "gojek:error:challenge_required");
    }
}

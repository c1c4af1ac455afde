/*
 * Sends the user's national-ID answer to confirm a challenge and returns the result as a Single.
 * The call is subscribed on the provider's primary scheduler and its result is delivered on the UI
 * scheduler.
 */
package dark;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyNationalIdRepositoryWrapper {
    private final ChallengeApi repository;
    private final InputTypeProvider schedulersProvider;

    public VerifyNationalIdRepositoryWrapper(ChallengeApi challengeApi, InputTypeProvider inputTypeProvider) {
        this.repository = challengeApi;
        this.schedulersProvider = inputTypeProvider;
    }

    public final Single<FeatureResult<Tokens, ConfirmChallengeError>> getOrderDetail(String str, VerifyNationalIdScreenData verifyNationalIdScreenData) {
        // The answer pairs the challenge's name with the entered text str, and the challenge token
        // from the screen data is sent with it.
        ConfirmChallengeRequest.ChallengeData.ChallengeAnswer challengeAnswer = new ConfirmChallengeRequest.ChallengeData.ChallengeAnswer(verifyNationalIdScreenData.getChallenge().getName(), str);
        // subscribeOn sets where the confirmChallenge Single runs once subscribed, and observeOn
        // moves the delivery of its result to the UI scheduler.
        Single<FeatureResult<Tokens, ConfirmChallengeError>> subscribeOn = this.repository.confirmChallenge(verifyNationalIdScreenData.getChallengeToken(), challengeAnswer).subscribeOn(this.schedulersProvider.createPrimary()).observeOn(this.schedulersProvider.ui());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "repository\n             \u2026(schedulersProvider.ui())");
        return subscribeOn;
    }
}

package dark;

public interface MfaApi {
    @BodyRequest
    Single<HttpResponse<ChallengeSubmitResponse>> postChallengeAnswer(@Url String str, @Body ChallengeSubmitRequest challengeSubmitRequest);
}

/*
 * Retrofit call that POSTs a challenge answer body to a full URL given at call time instead of a
 * fixed path.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MfaApi {
    @POST
    Single<Response<ChallengeSubmitResponse>> postChallengeAnswer(@Url String str, @Body ChallengeSubmitRequest challengeSubmitRequest);
}

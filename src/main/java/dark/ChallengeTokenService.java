/*
 * Retrofit interface that POSTs a challenge confirmation to goid/token and emits the parsed token
 * pair.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChallengeTokenService {

    @POST(value = "goid/token")
    Single<ChallengeTokenResponse> requestToken(@Body ConfirmChallengeRequest confirmChallengeRequest);
}

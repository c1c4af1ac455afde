/*
 * Retrofit declaration of a GET request for the driver's referral code, emitted as a Single of the
 * full Response.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;

public interface ReferralCodeApi {
   @GET(value = "/referrals/driver/referral_code")
   Single<Response<ReferralResponse>> fetchReferralCode();
}

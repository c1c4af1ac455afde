/*
 * Retrofit endpoints for the wallet PIN. One reads the detailed profile. The other two send a
 * PinRequest body with the OTP in an otp header: PUT resets the PIN and POST sets it.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface PinApi {

   @GET(
      value = "wallet/profile/detailed"
   )
   Single<CheckPinSetResponse> getProfile();

   @PUT(
      value = "wallet/reset-pin"
   )
   Completable resetPin(@Body PinRequest request, @Header(value = "otp") String otp);

   @POST(
      value = "wallet/pin"
   )
   Completable setPin(@Body PinRequest request, @Header(value = "otp") String otp);
}

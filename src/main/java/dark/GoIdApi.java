/*
 * Retrofit endpoints for login OTP requests and for exchanging or deleting tokens under
 * goid/token, each returning a single-shot Rx result.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GoIdApi {

  @Headers(
    value = {"Content-Type: application/x-www-form-urlencoded"}
  )
  @POST(
    value = "goid/token"
  )
  Single<Response<ValidateOtpResponse>> refreshToken(
          @Body ValidateOtpRequest oauthTokenRequest);

  @POST(
    value = "goid/login/request"
  )
  Single<Response<LoginOtpResponse>> requestLoginOtp(
          @Body GoIdLoginOtpRequest loginRequest);

  /**
   * Uses the same path as refreshToken with DELETE, sending client credentials as headers and
   * expecting no body.
   */
  @DELETE(
    value = "goid/token"
  )
  Single<Response<Void>> requestToken(
          @Header(value = "X-ClientName") String clientName,
          @Header(value = "X-ClientSecret") String clientSecret);
}

/*
 * Retrofit POST endpoints for the OTP login: one asks the server to start a login, the other posts
 * the entered code for tokens.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OtpApi {
    @POST(value = "goid/login/request")
    Single<LoginOtpResponse> requestLogin(@Body GoIdLoginOtpRequest request);

    @POST(value = "goid/token")
    Single<ValidateOtpResponse> validateOtp(@Body ValidateOtpRequest2 request);
}

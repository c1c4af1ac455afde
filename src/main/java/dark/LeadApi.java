/*
 * Retrofit POST endpoints for lead login, OTP verification and logout; each returns the raw
 * Response, so callers check the status code themselves.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LeadApi {
    @POST(value = "/lead/v1/logout")
    Single<Response<Void>> logout();

    @POST(value = "/lead/v1/verify")
    Single<Response<OtpResponseEntity>> verify(@Body LoginOtpRequest loginOtpRequest);

    @POST(value = "/lead/v1/login")
    Single<Response<Void>> login(@Body LoginRequest loginRequest);
}

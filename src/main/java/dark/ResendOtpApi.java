/*
 * Retrofit endpoint that posts an OTP resend request; the leading slash resolves the path against
 * the host root.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResendOtpApi {
    @POST(value = "/otp/retry")
    Single<ResendOtpResponse> resendOtp(@Body ResendOtpRequest request);
}

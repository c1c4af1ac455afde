/*
 * Retrofit declarations for the phone-update OTP endpoints; each returns an RxJava Single of the
 * full HTTP Response, so callers see status codes as well as bodies.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface PhoneUpdateApi {
   @PUT("/otp/retry")
   Single<Response<PhoneUpdateOtpRetryResponse>> retryOtp(@Body PhoneUpdateRetryOtpRequest request);

   /**
    * Unlike the other two paths this one has no leading slash, so Retrofit resolves it relative to
    * the base URL's path.
    */
   @POST("v1/drivers/verified_phone/validate")
   Single<Response<PhoneUpdateOtpSubmitResponse>> validatePhone(@Body PhoneUpdateOtpSubmitRequest request);

   @PUT("/v1/drivers/verified_phone/init")
   Single<Response<PhoneNumberSubmitResponse>> initPhoneVerification(@Body PhoneNumberSubmitRequest request);
}

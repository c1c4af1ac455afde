/*
 * Retrofit endpoint definitions for verification codes. Validation posts a request body under the
 * route and activity path parameters and reports only completion. Retry posts a token body and
 * returns an OtpValidationEnvelope.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VerificationCodeApi {
    @POST(value = "/tms/v1/routes/{route_id}/activities/{activity_id}/verification_code/validate")
    Completable validateVerificationCode(@Path(value = "activity_id") String activityId, @Path(value = "route_id") String routeId, @Body OtpValidationRequest request);

    @POST(value = "/otp/retry")
    Single<OtpValidationEnvelope> retryOtp(@Body OtpRetryRequest request);
}

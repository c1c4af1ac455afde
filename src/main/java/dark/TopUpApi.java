/*
 * Retrofit declarations of the top-up HTTP endpoints, each returning an RxJava Single that emits
 * the parsed body or fails. POST /v1/topup and POST /otp/retry each appear twice, differing in
 * request or response type, so callers pick the pairing they need.
 */
package dark;

import okhttp3.ResponseBody;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TopUpApi {
    @POST(value = "/v1/topup")
    Single<ResponseBody> postTopUp(
            @Body TopUpOTPRequest request);

    @POST(value = "/v1/topup")
    Single<TopUpResponse> postTopUpForResult(
            @Body TopUpOTPRequest request);

    /**
     * The orderId argument fills the {orderId} segment of the path.
     */
    @GET(value = "/v1/topup/{orderId}/info")
    Single<VerifyGoPayTopUpEntity> getTopUpInfo(
            @Path(value = "orderId") String orderId);

    @POST(value = "/v1/topup/initiate")
    Single<TopUpConfirmEntity> initiateTopUp(
            @Body TopUpConfirmRequest request);

    @POST(value = "/otp/retry")
    Single<ResendOtpResponse> retryOtp(
            @Body ResendOtpRequest request);

    @POST(value = "/otp/retry")
    Single<ResponseBody> retryOtpLegacy(
            @Body TopUpRetryOtpRequest request);
}

package dark;

import okhttp3.ResponseBody;

/**
 * postTopUp and postTopUpForResult send the same request to the same path; only the response type
 * differs.
 */
public interface TopUpApi {
    @cKa(ɩ = "/v1/topup")
    crc<ResponseBody> postTopUp(
            @cJT TopUpOTPRequest request);

    @cKa(ɩ = "/v1/topup")
    crc<TopUpResponse> postTopUpForResult(
            @cJT TopUpOTPRequest request);

    /**
     * The orderId is substituted into the path.
     */
    @cJW(ǃ = "/v1/topup/{orderId}/info")
    crc<VerifyGoPayTopUpEntity> getTopUpInfo(
            @cKi(ι = "orderId") String orderId);

    @cKa(ɩ = "/v1/topup/initiate")
    crc<TopUpConfirmEntity> initiateTopUp(
            @cJT TopUpConfirmRequest request);

    @cKa(ɩ = "/otp/retry")
    crc<ResendOtpResponse> retryOtp(
            @cJT ResendOtpRequest request);

    @cKa(ɩ = "/otp/retry")
    crc<ResponseBody> retryOtpLegacy(
            @cJT TopUpRetryOtpRequest request);
}

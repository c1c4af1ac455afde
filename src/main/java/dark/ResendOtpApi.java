package dark;

/**
 * OTP retry endpoint. The request carries the current OTP token.
 */
public interface ResendOtpApi {
    @Endpoint(value = "/otp/retry")
    Single<ResendOtpResponse> resendOtp(@Body ResendOtpRequest request);
}

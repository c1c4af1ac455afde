package dark;

/**
 * Login OTP endpoints. Each call sends its request as the body and returns a Single with one
 * response.
 */
public interface OtpApi {
    @Endpoint(value = "goid/login/request")
    Single<LoginOtpResponse> requestLogin(@Body LoginOtpRequest2 request);

    @Endpoint(value = "goid/token")
    Single<ValidateOtpResponse> validateOtp(@Body ValidateOtpRequest2 request);
}

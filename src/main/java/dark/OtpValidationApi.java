package dark;

public interface OtpValidationApi {

    /**
     * Completes with no value on success; failures arrive as errors.
     */
    Completable postOtpValidation(String bookingId, String routeId, String otp, String token);

    Single<OtpValidationEnvelope> fetchOtpResult(String otpToken);
}

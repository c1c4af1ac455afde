package dark;

public interface OtpApi2 {
    /**
     * Retry is the only call here whose result carries an OtpValidationEnvelope.
     */
    @cKa(ɩ = "/tms/v1/routes/{route_id}/activities/{activity_id}/verification_code/validate")
    cqv validateVerificationCode(@cKi(ι = "activity_id") String activityId, @cKi(ι = "route_id") String routeId, @cJT OtpValidationRequest request);

    @cKa(ɩ = "/otp/retry")
    crc<OtpValidationEnvelope> retryOtp(@cJT OtpRetryRequest request);
}

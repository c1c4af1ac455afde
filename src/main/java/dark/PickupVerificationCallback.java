package dark;

/**
 * What a pickup's code check tells its caller: the code is needed (with the check's data), it is
 * not needed, the check failed with a message, or the server asks to wait (too many requests).
 */
public interface PickupVerificationCallback {
    void onOtpRequired(OtpValidationResponse response);

    void onOtpNotRequired();

    void onFailure(String message);

    void onDriverStatus(String message);
}

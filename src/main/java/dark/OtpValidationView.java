package dark;

/**
 * Screen contract that the OTP presenter drives. The getters supply the booking order number, the
 * courier order id and the initial OTP state, all read at construction; the other methods toggle
 * progress, input, errors, countdown text and resend options.
 */
public interface OtpValidationView extends MvpView2 {
    void enableResend();

    String getBookingOrderNumber();

    OtpValidationResponse getOtpState();

    String getCourierOrderId();

    void hideProgress();

    void onOtpValidated(OtpValidationRequest request);

    void setCodeTiming(String formatCountdown);

    void setOtpLayoutVisible(boolean otpLayoutVisible);

    void setOtpLength(int code_length);

    void setOtpMessageVisible(boolean otpMessageVisible);

    void setSendButtonEnabled(boolean isEnabled);

    void setSubtitle(String newSubtitle);

    void showLoading();

    void showOtpError(String errorMessage);

    void showOtpMessage(OtpResendMode verificationMethod);

    void showProgress();

    void clearOtpError();
}

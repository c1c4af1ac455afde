/*
 * Display and navigation callbacks that the OTP presenter calls on the main thread to draw
 * countdown, resend, validation, error and success state.
 */
package dark;

public interface OtpValidationView2 extends MvpView2 {

    void navigateToSuccess( GoKilatBooking dropOffBookingLeg,  OtpValidationRequest otpValidationRequest);

    void showReferenceId( String bookingLegId);

    void showResendOption();

    void showCountdown( String timerValue);

    void onCountdownFinished();

    void hideCountdownDisplay();

    void resetCountdown();

    /**
     * Receives NONE, WAITING, CALL or SMS depending on how far the countdown has run.
     */
    void showResendMode( OtpResendMode verificationMethod);

    void showValidating();

    /**
     * True only when the entered OTP has the expected length.
     */
    void setSubmitEnabled(final boolean enabled);

    void showAttempts(int count);

    void showError(String error);

    void hideLoading();

    void showLoading();

    void showCustomerCarePhone(String phone);

    void clearOtpInput();

}

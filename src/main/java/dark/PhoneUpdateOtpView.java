/*
 * Screen contract the OTP presenter drives: loading and error states, the details of the sent
 * code, the resend cooldown in milliseconds, and the challenge or verified outcome.
 */
package dark;

public interface PhoneUpdateOtpView extends BaseView2 {
   void hideError();

   void hideResendLoading();

   void hideSubmitLoading();

   void showChallenge();

   void showCodeExpired(String message);

   void showCooldown(long cooldownMillis);

   void showGenericError(String message);

   void showLoading();

   void showOtpLength(int length);

   void showOtpSent(String title, long otpLength, String phoneNumber);

   void showRateLimitError();

   void showResendLoading();

   void showSubmitLoading();

   void showVerified();
}

package dark;

/**
 * Screen contract for OTP entry: its own loader pair, resend button and countdown display.
 */
public interface LoginOtpView extends PresenterView, OtpErrorView {

   void openDriverHome(DriverType driver);

   void showResendButton();

   void resetTimer();

   void showLoader2();

   void hideLoader2();

   void showTimer(long duration);
}

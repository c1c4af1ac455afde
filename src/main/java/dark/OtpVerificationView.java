/*
 * Declares the screen actions a PIN-verification presenter can request from its view, in addition
 * to those in BookingNavigator; OtpVerificationFragment implements them.
 */
package dark;

public interface OtpVerificationView extends BookingNavigator {

   void showError(String message);

   void showInvalidPinError();

   void resendOtp();

   void showUploadReceipt();

   void hideLoading12();

   void hideKeyboard();

   void confirmPrice();

   void clearOtp();

   void disableResend();

   void submitPrice();

   void resetOtpInput();

   void requestOtp();

   void hideLoading14();

   void submitOrder();

   void disableSubmitButton2();

   void loadDetails();

   void enableSubmitButton2();

   public static final class DefaultImpls {
      /**
       * Calls showError, with the message replaced by null when bit 1 of mask is set; a non-null
       * handler throws UnsupportedOperationException instead.
       */
      public static void showError$default(OtpVerificationView view, String message, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
         } else {
            view.showError((mask & 1) != 0 ? (String)null : message);
         }
      }
   }
}

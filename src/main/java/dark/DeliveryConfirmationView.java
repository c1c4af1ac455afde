/*
 * Lists what the delivery confirmation screen offers its presenter: the entered confirmation
 * number, verification code, title and courier order id, plus loading, message, error and
 * submit-button display.
 */
package dark;

public interface DeliveryConfirmationView extends BaseView {
   void hideLoading();

   void showMessage(String message);

   String getConfirmationNumber();

   void showError(String message);

   String getVerificationCode();

   void onRetry();

   void onBack();

   void onClose();

   String getTitle();

   String getCourierOrderId();

   void enableSubmitButton();

   void disableSubmitButton();

   void showLoader();

   void hideLoader();

   // Applies the default argument of showError when it is left out
   public static final class DefaultImpls {
      /**
       * Bit 1 of mask means the message was left out, so null is passed on. A non-null handler is
       * rejected with UnsupportedOperationException.
       */
      public static void showError$default(DeliveryConfirmationView view, String message, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
         } else {
            if ((mask & 1) != 0) {
               message = null;
            }

            view.showError(message);
         }
      }
   }
}

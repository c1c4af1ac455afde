/*
 * Declares the screen operations a payment form presenter can call on its view, from loading and
 * content states to payment results, redirects and phone input errors.
 */
package dark;

public interface PaymentFormView extends PermissionView {
  UserData getNavigator();

  void showContent();

  void showTitle(int titleRes, PulsaRouter.PulsaHost host);

  void showError(String errorMessage);

  void showPaymentResult(boolean isSuccess, String redirectUrl, String successMessage, String errorMessage);

  void showPaymentMethod(SelectedInventory selectedInventory, String pinHint);

  void showPhoneNumber(String phone);

  void showRedirect(String url, String description);

  void showPhoneInputError(String message);

  void showEmpty();

  void hideContent();

  void showDialog(String successMessage, String errorMessage);

  void showLoader();

  void showMessage(String message);

  void hideEmptyState();

  void showSuccess();

  void hideKeyboard();

  void finishScreen();

  void hideLoader();

  /**
   * Default-argument helper for showPhoneInputError, so callers can omit the message.
   */
  final class ViewActions {
    public static void showPhoneInputError(PaymentFormView view, String message, int mask, Object superCall) {
      // A non-null superCall means a super call with defaults was requested, which this helper
      // rejects with an exception.
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPhoneInputError");
      } else {
        // Bit 1 of mask means the message was omitted; it becomes null before the view is called.
        if ((mask & 1) != 0) {
          message = (String)null;
        }
        view.showPhoneInputError(message);
      }
    }
  }
}

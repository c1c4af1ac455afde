/*
 * Holds the Navigator contract that a drop-off screen implements so that its presenter can drive
 * it. The contract covers navigation, loading and message display, courier-leg and price views,
 * and the two reads getOrderNumber and getServiceType. The nested NavigatorDefaults lets callers
 * leave out the last two arguments of navigateToDeliveryConfirmation and showCodeVerification by
 * passing a mask instead.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

public final class DropOffNavigation {
  public interface Navigator extends MvpView2 {
    /**
     * Takes the same four arguments as showCodeVerification. code and otpValidationRequest may
     * arrive null when the call comes through NavigatorDefaults.
     */
    void navigateToDeliveryConfirmation(String orderNumber, String customerName, String code, OtpValidationRequest otpValidationRequest);

    void showCourierLeg(CourierLeg courierLeg);

    void showPriceBreakdown(ShipmentPriceBreakdown shipmentPriceBreakdown, BookingPaymentType paymentType);

    void showDialog(String title, String message);

    void showError(String message);

    void setActionEnabled(boolean enabled);

    void showLoading();

    void showMessage(String message);

    void updateCourierLeg(CourierLeg courierLeg);

    void showToast(String message);

    void onCodeVerified(String orderNumber, String customerName, String code, OtpValidationResponse otpValidationResponse);

    void showOptionSelector(SingleSelectorCard.OptionListener optionListener);

    void showNotice(String message);

    void showWarning(String message);

    void hideLoading();

    void hideKeyboard();

    void refreshView();

    void showDropOffLocation(LatLng latLng);

    void showCodeVerification(String orderNumber, String customerName, String code, OtpValidationRequest otpValidationRequest);

    void setTitle(String title);

    void showAddress(String address);

    String getOrderNumber();

    String getServiceType();

    void navigateToHome();

    void closeScreen();

    void showRetry();

    public static final class NavigatorDefaults {
      // Bits 4 and 8 of the mask mark the omitted code and request arguments.
      public static void navigateToDeliveryConfirmation$default(Navigator navigator, String orderNumber, String customerName, String code, OtpValidationRequest otpValidationRequest, int mask, Object handler) {
        if (handler != null) {
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToDeliveryConfirmation");
        }
        // Example: mask 12 sets both code and the request to null, mask 4 nulls only code, and
        // mask 0 passes every argument as given. Bits 1 and 2 are never read, so orderNumber and
        // customerName always pass through unchanged.
        if ((mask & 4) != 0) {
          code = null;
        }
        if ((mask & 8) != 0) {
          otpValidationRequest = (OtpValidationRequest) null;
        }
        navigator.navigateToDeliveryConfirmation(orderNumber, customerName, code, otpValidationRequest);
      }

      /**
       * Applies the same mask rule and handler check as the helper above, then calls
       * showCodeVerification.
       */
      public static void showCodeVerification$default(Navigator navigator, String orderNumber, String customerName, String code, OtpValidationRequest otpValidationRequest, int mask, Object handler) {
        if (handler != null) {
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showCodeVerification");
        }
        if ((mask & 4) != 0) {
          code = null;
        }
        if ((mask & 8) != 0) {
          otpValidationRequest = (OtpValidationRequest) null;
        }
        navigator.showCodeVerification(orderNumber, customerName, code, otpValidationRequest);
      }
    }
  }
}

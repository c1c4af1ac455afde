/*
 * Callbacks the delivery confirmation presenter uses to drive its screen: error display, loading
 * and submit-button state, and detail routing.
 */
package dark;

public interface SendDeliveryConfirmationView extends BookingNavigator {
    void showError(String error);

    void showLoading();

    void hideLoading();

    void disableSubmitButton();

    void loadDetails();

    void enableSubmitButton();

    final class ShowErrorDefaults {
        /**
         * Replaces error with null when bit 1 of mask is set; a non-null marker throws.
         */
        public static void showError$default(SendDeliveryConfirmationView view, String error, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
            }
            view.showError((mask & 1) != 0 ? (String) null : error);
        }
    }
}

/*
 * Screen contract for drop-off flows. A view that implements it handles navigation to delivery
 * confirmation or reason detail, user feedback and closing. NavigatorDefaults lets a caller omit
 * the request argument when navigating to delivery confirmation.
 */
package dark;

public interface DropOffNavigator extends DropOffView {
    void navigateBack();

    void showError9(String str);

    void navigateToDeliveryConfirmation(String bookingId, String orderId, OtpValidationRequest request);

    void navigateToReasonDetail(String bookingId, String bookingStatus, OtpValidationResponse response);

    void showToast5(String type);

    void showCancelDialog();

    void close2();

    final class NavigatorDefaults {
        // Bit 4 of the mask means the request argument was omitted and defaults to null.
        public static void navigateToDeliveryConfirmation(dark.DropOffNavigator dropOffNavigator, String bookingId, String bookingStatus, dark.OtpValidationRequest otpValidationRequest, int mask, java.lang.Object marker) {
            // A non-null marker means a super call, which this helper cannot route, so it throws
            // instead of forwarding to the navigator.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToDeliveryConfirmation");
            }
            dropOffNavigator.navigateToDeliveryConfirmation(bookingId, bookingStatus, (mask & 4) != 0 ? (OtpValidationRequest) null : otpValidationRequest);
        }
    }
}

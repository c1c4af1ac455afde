/*
 * Display operations a price entry screen must offer on top of BookingNavigator; PriceFragment
 * implements them all.
 */
package dark;

public interface PriceScreenView extends BookingNavigator {
    void hideKeyboard();

    void hideSubmitLoading();

    void showSubmitLoading();

    void enableSubmitButton();

    void disableSubmitButton();

    void showUnableToSubmitPriceError(String str);

    void showUploadReceiptDialog();

    void showPriceLimitExceededError();

    final class ViewDefaults {
        /**
         * When bit 1 of i is set, the message was omitted and null is passed, so PriceFragment
         * shows its default error text. Any non-null obj throws UnsupportedOperationException
         * instead.
         */
        public static void showUnableToSubmitPriceErrorDefaults(PriceScreenView view, String str, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showUnableToSubmitPriceError");
            }
            view.showUnableToSubmitPriceError((i & 1) != 0 ? (String) null : str);
        }
    }
}

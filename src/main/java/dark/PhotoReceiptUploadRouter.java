package dark;

/**
 * Screen contract for hiding the loading state and toggling the submit button.
 */
public interface PhotoReceiptUploadRouter extends ShoppingPriceView {
    void hideLoading();

    void disableSubmitButton();

    void enableSubmitButton();

    /** Both prices must be typed. */
    void enableSubmitButton2();

    /** The two prices differ. */
    void hideLoading12();

    /** The price and the items were sent. */
    void disableSubmitButton2();
}

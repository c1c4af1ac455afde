package dark;

/**
 * Screen contract for hiding the loading state and toggling the submit button.
 */
public interface PhotoReceiptUploadRouter extends PriceEditView2 {
    void hideLoading();

    void disableSubmitButton();

    void enableSubmitButton();
}

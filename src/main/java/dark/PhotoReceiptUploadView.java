/*
 * Extends the receipt photo view with loading toggles and a text message.
 */
package dark;

public interface PhotoReceiptUploadView extends ReceiptPhotoView {
    void hideLoading();

    void showLoading();

    void showMessage(String str);
}

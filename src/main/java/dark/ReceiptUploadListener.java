/*
 * Extends ReceiptPhotoSaver with saveReceipt, which returns nothing. Helper lets implementations
 * route saveReceiptPhoto to the saver's default implementation.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface ReceiptUploadListener extends ReceiptPhotoSaver {

    final class Helper {
        public static Single<Unit> uploadReceipt(ReceiptUploadListener receiptUploadListener, String orderId, ImageFile imageFile) {
            return ReceiptPhotoSaver.DefaultImpls.saveReceiptPhoto((ReceiptPhotoSaver) receiptUploadListener, orderId, imageFile);
        }
    }

    void saveReceipt(String orderId, ImageFile imageFile);
}

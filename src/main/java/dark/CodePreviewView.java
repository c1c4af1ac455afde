/*
 * Contract a code preview screen fulfils for its presenter: loading states, showing a transaction
 * code, building a QR bitmap from raw text, saving, copying, sharing and dismissal.
 */
package dark;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;

public interface CodePreviewView extends PermissionView {
    void showLoading18();

    void showTransactionCode(TransactionCode transactionCode);

    void hideLoading19();

    void showError();

    void saveImage(Bitmap bitmap, String name);

    Bitmap generateQrBitmap(String rawData) throws WriterException;

    void showMessage(
            int stringRes,
            ScanMyQRFeature.Environment2 environment);

    void showCopied();

    void showShareSheet();

    void dismiss();
}

/*
 * Declares what a code image screen must offer: report QR and barcode image sizes, accept rendered
 * bitmaps, show codes and reset.
 */
package dark;

import android.graphics.Bitmap;

public interface CodeImageView {
    void generateBarcode(QrData qrData);

    void generateQr(QrData qrData);

    int getBarcodeHeight();

    int getBarcodeWidth();

    int getQrHeight();

    int getQrWidth();

    void reset();

    void setBarcodeBitmap(Bitmap bitmap);

    void setQrBitmap(Bitmap bitmap);

    void showBarcode(QrData qrData);

    void showQr(QrData qrData);
}

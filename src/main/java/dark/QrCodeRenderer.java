/*
 * Renders a QrData message into the code image view, synchronously on the calling thread. render
 * encodes the barcode and then the QR bitmap from the same message, using the view's size for
 * each, and passes them to the view between other view calls. The two display methods only forward
 * to the view.
 */
package dark;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;

public final class QrCodeRenderer {
    private final BarcodeGenerator encoder;
    private final CodeImageView view;

    public QrCodeRenderer(CodeImageView codeImageView, BarcodeGenerator barcodeGenerator) {
        this.view = codeImageView;
        this.encoder = barcodeGenerator;
    }

    /**
     * A WriterException from either encoder propagates to the caller. If the barcode fails, the QR
     * bitmap and the remaining view calls are skipped.
     */
    public final void render(QrData qrData) throws WriterException {
        this.view.showBarcode(qrData);
        this.view.setBarcodeBitmap(createBarcodeBitmap(qrData));
        this.view.setQrBitmap(createQrBitmap(qrData));
        this.view.generateBarcode(qrData);
        this.view.reset();
    }

    public final void displayQr(QrData qrData) {
        this.view.showQr(qrData);
    }

    public final void displayBarcode(QrData qrData) {
        this.view.generateQr(qrData);
    }

    private final Bitmap createQrBitmap(QrData qrData) throws WriterException {
        // Both bitmaps encode qrData.getMessage(), so the QR code and the barcode always carry the
        // same text.
        return this.encoder.encodeQrCode(qrData.getMessage(), this.view.getQrWidth(), this.view.getQrHeight());
    }

    private final Bitmap createBarcodeBitmap(QrData qrData) throws WriterException {
        return this.encoder.encodeCode128(qrData.getMessage(), this.view.getBarcodeWidth(), this.view.getBarcodeHeight());
    }
}

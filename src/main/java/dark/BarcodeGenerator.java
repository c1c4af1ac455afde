/*
 * Renders text as a barcode bitmap through the journeyapps BarcodeEncoder, either as a QR code
 * with its white border trimmed or as a plain Code 128 strip. For QR, the text is first encoded
 * with ZXing's Encoder only to learn the module grid size. That size gives the padding around the
 * modules, and the padding is then cut off the rendered bitmap. Both methods throw WriterException
 * if the text cannot be encoded.
 */
package dark;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;

import java.util.Hashtable;
import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public final class BarcodeGenerator {

    public final Bitmap encodeQrCode(String orderId, int width, int height) throws WriterException {
        BarcodeEncoder encoder = new BarcodeEncoder();
        Map hints = (Map) new Hashtable();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);
        QRCode qrCode = Encoder.encode(orderId, ErrorCorrectionLevel.L, hints);
        ByteMatrix qrBitMatrix = qrCode.getMatrix();
        int barcodeWidth = qrBitMatrix.getWidth();
        int barcodeHeight = qrBitMatrix.getHeight();
        // The encoder adds a quiet zone of 4 modules on each side.
        int scaledBarcodeWidth = barcodeWidth + 8;
        int scaledBarcodeHeight = barcodeHeight + 8;
        int width2 = Math.max(width, scaledBarcodeWidth);
        int height2 = Math.max(height, scaledBarcodeHeight);
        // Example: a 21x21 grid asked at 300x300 gives a scaled size of 29, scaleFactor 300/29 =
        // 10 and padding (300 - 210)/2 = 45 per side, so the crop keeps 210x210 pixels.
        int scaleFactor = Math.min(width2 / scaledBarcodeWidth, height2 / scaledBarcodeHeight);
        int leftPadding = (width2 - (barcodeWidth * scaleFactor)) / 2;
        int topPadding = (height2 - (barcodeHeight * scaleFactor)) / 2;
        Bitmap qrCodeBitmap = encoder.encodeBitmap(orderId, BarcodeFormat.QR_CODE, width, height);
        // Crop the quiet zone away from the rendered bitmap.
        Bitmap createBitmap = Bitmap.createBitmap(qrCodeBitmap, leftPadding, topPadding, qrCodeBitmap.getWidth() - (2 * leftPadding), qrCodeBitmap.getHeight() - (2 * topPadding));
        return createBitmap;
    }

    public final Bitmap encodeCode128(String orderId, int width, int height) throws WriterException {
        Bitmap bitmap = new BarcodeEncoder().encodeBitmap(orderId, BarcodeFormat.CODE_128, width, height);
        return bitmap;
    }
}

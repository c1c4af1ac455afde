package dark;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;

import java.util.Hashtable;
import java.util.Map;

public final class BarcodeGenerator {

    /**
     * Encodes orderId as a QR code, then crops the margin so the code fills the returned bitmap.
     */
    public final Bitmap encodeQrCode(String orderId, int width, int height) throws WriterException {
        cau encoder = new cau();
        Map hints = (Map) new Hashtable();
        hints.put(bOf.ERROR_CORRECTION, bRv.Q);
        bRH qrCode = bRC.Ι(orderId, bRv.L, hints);
        bRF qrBitMatrix = qrCode.ι();
        int barcodeWidth = qrBitMatrix.Ι();
        int barcodeHeight = qrBitMatrix.ɩ();
        // The encoder adds a quiet zone of 4 modules on each side.
        int scaledBarcodeWidth = barcodeWidth + 8;
        int scaledBarcodeHeight = barcodeHeight + 8;
        // Sizes below the code plus margin are raised, so scaleFactor is always at least 1.
        int width2 = Math.max(width, scaledBarcodeWidth);
        int height2 = Math.max(height, scaledBarcodeHeight);
        // Example: a 21-module code gives 29; with 300 by 300, scale is 300 / 29 = 10 and left
        // padding is (300 - 210) / 2 = 45.
        int scaleFactor = Math.min(width2 / scaledBarcodeWidth, height2 / scaledBarcodeHeight);
        int leftPadding = (width2 - (barcodeWidth * scaleFactor)) / 2;
        int topPadding = (height2 - (barcodeHeight * scaleFactor)) / 2;
        Bitmap qrCodeBitmap = encoder.ι(orderId, bOd.QR_CODE, width, height);
        // Crop the quiet zone away from the rendered bitmap.
        Bitmap createBitmap = Bitmap.createBitmap(qrCodeBitmap, leftPadding, topPadding, qrCodeBitmap.getWidth() - (2 * leftPadding), qrCodeBitmap.getHeight() - (2 * topPadding));
        return createBitmap;
    }

    public final Bitmap encodeCode128(String orderId, int width, int height) throws WriterException {
        // Code 128 output is returned as rendered, without cropping.
        Bitmap bitmap = new cau().ι(orderId, bOd.CODE_128, width, height);
        return bitmap;
    }
}

/*
 * Renders a string as a Code 128 barcode bitmap of the requested pixel width and height, using one
 * companion method that delegates to the ZXing embedded BarcodeEncoder and throws if the encoder
 * hands back null.
 */
package dark;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Code128BarcodeGenerator {
  public static final Code128BarcodeGenerator.Companion Companion = new Code128BarcodeGenerator.Companion((DefaultConstructorMarker)null);

  public static final class Companion {
    public final Bitmap encodeBarcode(String referenceNo, int width, int height) throws WriterException {
      // A WriterException for content that cannot be encoded passes straight to the caller.
      Bitmap bitmap = (new BarcodeEncoder()).encodeBitmap(referenceNo, BarcodeFormat.CODE_128, width, height);
      Intrinsics.checkExpressionValueIsNotNull(bitmap, "BarcodeEncoder().encodeB….CODE_128, width, height)");
      return bitmap;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}

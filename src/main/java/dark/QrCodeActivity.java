/*
 * Shows a booking leg's id as a QR code. onCreate reads the leg from the intent extras, wraps it
 * in BookingIdHolder for the layout binding, sets up the toolbar, and only then renders the code,
 * since rendering reads the id through that holder. The code is drawn into a bitmap and placed in
 * the binding's icon view, or an error message is shown if encoding fails.
 */
package dark;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.zxing.WriterException;

import java.util.Hashtable;
import java.util.Map;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public class QrCodeActivity extends BaseDriverActivity {
  CashTierItemBinding binding;
  BookingIdHolder qrCodePresenter;
  private GoKilatBooking bookingLeg;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bookingLeg =
        getIntent().getExtras().getParcelable("com.obvaria.driver.pickup.qrcodedisplayactivity.bookingLeg");
    binding =
        (CashTierItemBinding) DataBindingUtil.setContentView(this, R.layout.activity_shipment_pick_up_qr);
    qrCodePresenter = new BookingIdHolder(bookingLeg);
    binding.setViewModel(qrCodePresenter);
    setupToolbar();
    generateQrCode();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The up button goes back, and the item is still passed to the base handler.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  private void setupToolbar() {
    setSupportActionBar(binding.container);
    getSupportActionBar().setTitle(getString(R.string.qr_toolbar_title));
    getSupportActionBar().setSubtitle(bookingLeg.bookingId);
    getSupportActionBar();
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  private void generateQrCode() {
    BitMatrix result;
    Map<EncodeHintType, ErrorCorrectionLevel> hintMap = new Hashtable<>();
    // Level Q lets the code be read with roughly a quarter of its data damaged.
    hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);
    try {
      result = new QRCodeWriter().encode(qrCodePresenter.getBookingId(), BarcodeFormat.QR_CODE,
          280, 280, hintMap);
    } catch (IllegalArgumentException Illegalargumentexception) {
      showQrError();
      return;
    } catch (WriterException writerException) {
      showQrError();
      return;
    }
    int width = result.getWidth();
    int height = result.getHeight();
    int[] pixels = new int[width * height];
    // The pixel array is filled row by row, so module (x, y) lands at y * width + x, e.g. x 5 on
    // row 2 of a 280-wide matrix goes to index 565.
    for (int y = 0; y < height; y++) {
      int offset = y * width;
      for (int x = 0; x < width; x++) {
        pixels[offset + x] = result.get(x, y) ? ContextCompat.getColor(this, R.color.black)
            : ContextCompat.getColor(this, android.R.color.white);
      }
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.setPixels(pixels, 0, 280, 0, 0, width, height);
    binding.icon.setImageBitmap(bitmap);
  }

  private void showQrError() {
    onDriverStatus(getString(R.string.error_qr_code));
  }
}

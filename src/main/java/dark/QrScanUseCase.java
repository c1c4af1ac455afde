/*
 * Contract between the scanner presenter and the scan logic: explore a QR string into a QrType,
 * then read the stored amount and payment URL, or reset them.
 */
package dark;

import com.google.zxing.BarcodeFormat;
import java.math.BigDecimal;
import java.util.List;
import io.reactivex.Single;

public interface QrScanUseCase {

    Single<QrType> explore(String qrCodeString);

    List<BarcodeFormat> getSupportedFormats();

    BigDecimal getAmount();

    String getPaymentUrl();

    boolean hasAmount();

    void reset();
}

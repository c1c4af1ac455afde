/*
 * View contract for a QR scanning screen that extends PermissionView. It covers progress, the scan
 * frame, scanning, flash and zoom, camera and permission prompts, scan results, promotions, and
 * the empty, retry, rate-limit and failure states.
 */
package dark;

import com.google.zxing.BarcodeFormat;
import java.util.List;

public interface QrScanView extends PermissionView {

    public void showProgress();

    public void hideProgress();

    public void showScanFrame();

    public void hideScanFrame();

    public void startScanning();

    public void stopScanning();

    public void enableFlash();

    public void disableFlash();

    public void showPermissionRationale();

    public void showCameraError();

    public void setZoom(float ratio);

    public void showScanResult(String mobileNumber,
                               String promotions);

    public void showPromotions(List<? extends BarcodeFormat> items);

    public void showEmptyState();

    public void showRetry();

    public void showRateLimitCard();

    public void onScanFailure();
}

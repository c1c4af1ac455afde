/*
 * Callbacks the presenter uses to show QR data, errors or the previewed state.
 */
package dark;

import com.google.zxing.WriterException;

public interface ProfileQRView extends MvpView2 {
    void showQRData(ProfileQRData data) throws WriterException;

    void showError();

    void showRateLimitError();

    void showPreviewed();
}

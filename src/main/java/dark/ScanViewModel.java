package dark;

import android.view.View;
import androidx.databinding.BaseObservable;

/**
 * The state of the package-code scan screen that both of its layouts bind: the typed code, the
 * status line under the scanner, whether the camera shows and whether the torch can be used.
 */
public class ScanViewModel extends BaseObservable {
    private final String title;
    private final String resolutionKey;
    private String code = "";
    private String status = "";
    private boolean scanning = true;
    private boolean flashAvailable;

    public ScanViewModel(String title, GoKilatBooking bookingLeg, LastKnownLocationStore locationStore,
            String resolutionKey, String otpVerificationCode, String otpVerificationToken) {
        this.title = title;
        this.resolutionKey = resolutionKey;
    }

    public String getTitle() {
        return title;
    }

    public String getResolutionKey() {
        return resolutionKey;
    }

    public String getName() {
        return code;
    }

    public String getNameText() {
        return code;
    }

    /** The code the driver types; the submit button follows it. */
    public void setName(String name) {
        this.code = name == null ? "" : name;
        notifyPropertyChanged(20);
    }

    public boolean isSubmitEnabled() {
        return !code.trim().isEmpty();
    }

    public String getPhoneText() {
        return status;
    }

    public void setPhone(String phone) {
        this.status = phone == null ? "" : phone;
    }

    /** A status line for the driver, shown above the scanner. */
    public void setStatus(String status) {
        this.status = status == null ? "" : status;
        notifyPropertyChanged(55);
        notifyPropertyChanged(72);
    }

    public int getHeaderVisibility() {
        return status.isEmpty() ? View.GONE : View.VISIBLE;
    }

    public int getContainerVisibility() {
        return scanning ? View.VISIBLE : View.GONE;
    }

    /** While the scanner is paused the title takes a tap, which goes back to scanning. */
    public Boolean getToggleChecked() {
        return !scanning;
    }

    public int getToggleVisibility() {
        return flashAvailable ? View.VISIBLE : View.GONE;
    }

    /** Pauses the scanner: the camera hides and the code stays for the driver to check. */
    public void hideError() {
        setScanning(false);
    }

    public void refreshState() {
        setScanning(true);
    }

    public void clearErrors() {
        setStatus("");
    }

    public void clearState() {
        code = "";
        status = "";
        scanning = true;
        notifyChange();
    }

    public void enableFlash() {
        flashAvailable = true;
        notifyPropertyChanged(180);
    }

    private void setScanning(boolean scanning) {
        this.scanning = scanning;
        notifyPropertyChanged(57);
        notifyPropertyChanged(77);
    }
}

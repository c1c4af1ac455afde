package dark;

/**
 * What every screen shows for a presenter: a loading dialog, a driver-status message, and the
 * go-online and pickup prompts.
 */
public interface DriverStatusListener2 {
    void showLoading14();

    void hideLoading11();

    void onDriverStatus(String status);

    void onGoOnline();

    void onPickupRequested();
}

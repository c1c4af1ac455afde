package dark;

/**
 * Told when the driver presses a quick view's hail enable button.
 */
public interface HailEnabledListener {
    void onEnabled();
}

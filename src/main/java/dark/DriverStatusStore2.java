package dark;

/**
 * The driver's app state: whether the driver is online, and whether auto-bid is on.
 */
public interface DriverStatusStore2 {
    boolean isOnline();

    void setOnline(boolean online);

    boolean isAutoBidEnabled();

    void setAutoBidEnabled(boolean enabled);
}

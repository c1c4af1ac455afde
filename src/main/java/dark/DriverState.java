/*
 * Declares the same online and auto-bid accessors as DriverSettings.
 */
package dark;

public interface DriverState {
    boolean isOnline();

    void setOnline(boolean isOnline);

    boolean isAutoBid();

    void setAutoBid(boolean isAutoBid);
}

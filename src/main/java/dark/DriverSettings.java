/*
 * Reads and writes the driver's online and auto-bid flags.
 */
package dark;

public interface DriverSettings {
    boolean isOnline();

    void setOnline(boolean isOnline);

    boolean isAutoBid();

    void setAutoBid(boolean isAutoBid);
}

/*
 * Declares a listener that takes a LastLocationFix through submitPing and reports a last ping time
 * as a long.
 */
package dark;

public interface LocationPingListener {
    long getLastPingTime();

    void submitPing(LastLocationFix activeBooking);
}

/*
 * Callback for status text updates and for general status-change notices.
 */
package dark;

public interface StatusListener {
    void onStatusMessage(String message);

    void onStatusChanged();
}

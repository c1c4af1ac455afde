/*
 * Receives one of five driver state callbacks chosen by DriverStateDispatcher.
 */
package dark;

public interface DriverStateListener {
    void onAvailable();

    void onBusy();

    void onOnTrip();

    void onOffline();

    void onDefault();
}

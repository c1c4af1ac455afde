/*
 * Turns the vehicle checks of a VehicleTypeHelper into exactly one DriverStateListener callback
 * per dispatchState call.
 */
package dark;

public class DriverStateDispatcher {
    private final VehicleTypeHelper config;
    private final DriverStateListener listener;

    public DriverStateDispatcher(DriverStateListener listener, VehicleTypeHelper config) {
        this.listener = listener;
        this.config = config;
    }

    /**
     * Checks run in order and the first true one wins, so a config where isBike is true never
     * reaches the isBikeOrTruck branch; onDefault fires only when all four are false.
     */
    public void dispatchState() {
        if (config.isCar()) {
            listener.onAvailable();
        } else if (config.isBlueBird()) {
            listener.onBusy();
        } else if (config.isBike()) {
            listener.onOnTrip();
        } else if (config.isBikeOrTruck()) {
            listener.onOffline();
        } else {
            listener.onDefault();
        }
    }
}

package dark;

/**
 * Carries a DriverLocationEvent on the event bus.
 */
public class DriverLocationEventMessage {
    public final DriverLocationEvent event;

    public DriverLocationEventMessage(DriverLocationEvent event) {
        this.event = event;
    }
}

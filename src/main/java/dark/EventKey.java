/*
 * Keys a tracker can add to an event; toString returns the attribute name written into the event,
 * such as "driver_id".
 */
package dark;

public enum EventKey {
    DRIVER_ID("driver_id"),
    TIMESTAMP("timestamp"),
    CURRENT_LATITUDE("driver_latitude"),
    CURRENT_LONGITUDE("driver_longitude");

    private final String key;

    private EventKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return this.key;
    }
}

package dark;

/**
 * The driver's position at a Kilat pickup or delivery leg, stamped with the server-adjusted time.
 */
public class DriverLocationEvent {
    public final String status;
    public final String driverId;
    public final double latitude;
    public final double longitude;
    public final String bookingId;
    public final long timestamp;

    public DriverLocationEvent(String status, String driverId, double latitude, double longitude, String bookingId, Clock clock) {
        this.status = status;
        this.driverId = driverId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.bookingId = bookingId;
        this.timestamp = clock.now();
    }
}

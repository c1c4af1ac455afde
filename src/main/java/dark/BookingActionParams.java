/*
 * An immutable carrier filled in one constructor call. It holds everything a driver action on a
 * booking leg needs: who acts, where the driver stands, the target place, the device state, and
 * the action with its booking, PIN and SMS values.
 */
package dark;

/**
 * Parameters of a driver's action (pickup or drop-off) on a Kilat booking leg.
 */
public class BookingActionParams {
    public final String driverId;
    public final String locationName;
    public final String id;
    /**
     * The driver's coordinates are doubles, while placeLatitude and placeLongitude stay strings
     * exactly as passed in.
     */
    public final double driverLatitude;
    public final double driverLongitude;
    public final String placeLatitude;
    public final String placeLongitude;
    public final String placeAddress;
    public final int serviceType;
    /**
     * gpsEnabled and networkType together describe the device's connectivity as given when these
     * params were built.
     */
    public final boolean gpsEnabled;
    public final String networkType;
    public final String action;
    public final String bookingId;
    public final String pin;
    public final String sms;

    public BookingActionParams(String driverId, String locationName, String id, double driverLatitude,
                               double driverLongitude, String placeLatitude, String placeLongitude,
                               String placeAddress, int serviceType, boolean gpsEnabled, String networkType,
                               String action, String bookingId, String pin, String sms) {
        this.driverId = driverId;
        this.locationName = locationName;
        this.id = id;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.placeLatitude = placeLatitude;
        this.placeLongitude = placeLongitude;
        this.placeAddress = placeAddress;
        this.serviceType = serviceType;
        this.gpsEnabled = gpsEnabled;
        this.networkType = networkType;
        this.action = action;
        this.bookingId = bookingId;
        this.pin = pin;
        this.sms = sms;
    }
}

package dark;

import java.util.HashMap;
import java.util.Map;

/**
 * The route request that a booking builds for the driver's current trip (createRouteRequest):
 * the booking, the driver's position, the pickup and drop-off, and the trip's figures. Pickup and
 * payment screens post it in a DriverProfileData event.
 */
public class TripRouteRequest extends BookingBase2 {
    public final String bookingCode;
    public final String customerName;
    public final Integer rating;
    public final double driverLatitude;
    public final double driverLongitude;
    public final double pickupLatitude;
    public final double pickupLongitude;
    public final String pickupAddress;
    public final String vehicleType;
    public final String driverToken;
    public final String driverUserId;
    public final String networkType;
    public final Double fare;
    public final String driverName;
    public final String dropOffAddress;
    public final Integer status;
    public final Integer etaMinutes;
    public final boolean gpsEnabled;
    public final String dropOffLabel;
    public final String pickupLabel;
    public final Integer tripCount;
    public final Integer distance;

    public TripRouteRequest(String bookingCode, String customerName, Integer rating, double driverLatitude,
            double driverLongitude, double pickupLatitude, double pickupLongitude, String pickupAddress,
            String vehicleType, String driverToken, String driverUserId, Integer serviceType,
            String networkType, Double fare, String driverName, String dropOffAddress, Integer status,
            Integer etaMinutes, boolean gpsEnabled, String dropOffLabel, String pickupLabel,
            Integer tripCount, Integer distance) {
        super(serviceType);
        this.bookingCode = bookingCode;
        this.customerName = customerName;
        this.rating = rating;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.pickupLatitude = pickupLatitude;
        this.pickupLongitude = pickupLongitude;
        this.pickupAddress = pickupAddress;
        this.vehicleType = vehicleType;
        this.driverToken = driverToken;
        this.driverUserId = driverUserId;
        this.networkType = networkType;
        this.fare = fare;
        this.driverName = driverName;
        this.dropOffAddress = dropOffAddress;
        this.status = status;
        this.etaMinutes = etaMinutes;
        this.gpsEnabled = gpsEnabled;
        this.dropOffLabel = dropOffLabel;
        this.pickupLabel = pickupLabel;
        this.tripCount = tripCount;
        this.distance = distance;
    }

    /** The ride's figures as event attributes, one key a field. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("ServiceType", serviceType);
        map.put("BookingCode", bookingCode);
        map.put("CustomerName", customerName);
        map.put("Rating", rating);
        map.put("DriverLatitude", driverLatitude);
        map.put("DriverLongitude", driverLongitude);
        map.put("PickupLatitude", pickupLatitude);
        map.put("PickupLongitude", pickupLongitude);
        map.put("PickupAddress", pickupAddress);
        map.put("PickupLabel", pickupLabel);
        map.put("DropOffAddress", dropOffAddress);
        map.put("DropOffLabel", dropOffLabel);
        map.put("VehicleType", vehicleType);
        map.put("DriverToken", driverToken);
        map.put("DriverUserID", driverUserId);
        map.put("DriverName", driverName);
        map.put("InternetConnectionType", networkType);
        map.put("GPS", gpsEnabled);
        map.put("Fare", fare);
        map.put("Status", status);
        map.put("ETA", etaMinutes);
        map.put("TripCount", tripCount);
        map.put("Distance", distance);
        return map;
    }
}

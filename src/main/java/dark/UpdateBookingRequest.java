package dark;

/**
 * What the driver sends when a booking offer is updated: who and where the driver is, and the
 * order's number, distance, stops and estimated price.
 */
public class UpdateBookingRequest {
    public final String driverId;
    public final double driverLatitude;
    public final double driverLongitude;
    public final String experimentGroup;
    public final Boolean hasLocationPermission;
    public final String orderNumber;
    public final Double distance;
    public final Integer stopCount;
    public final Integer estimatedPrice;

    public UpdateBookingRequest(String driverId, double driverLatitude, double driverLongitude,
                                String experimentGroup, Boolean hasLocationPermission,
                                String orderNumber, Double distance, Integer stopCount,
                                Integer estimatedPrice) {
        this.driverId = driverId;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.experimentGroup = experimentGroup;
        this.hasLocationPermission = hasLocationPermission;
        this.orderNumber = orderNumber;
        this.distance = distance;
        this.stopCount = stopCount;
        this.estimatedPrice = estimatedPrice;
    }
}

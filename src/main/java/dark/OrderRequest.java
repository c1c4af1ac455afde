package dark;

import java.util.Set;

/**
 * The order request that a booking builds for the driver's current order (createOrderRequest):
 * the driver's session flags, the driver's position, the pickup and drop-off, and the order's
 * figures.
 */
public class OrderRequest extends BookingBase2 {
    public final Boolean connectivityStatus;
    public final String driverAuthorisationToken;
    public final boolean gojekSurgeEnabled;
    public final boolean rebooking;
    public final String driverUserId;
    public final boolean promoCode;
    public final Integer driverId;
    public final boolean deliveryCash;
    public final boolean reBooked;
    public final String bookingCode;
    public final String customerName;
    public final String driverName;
    public final double driverLatitude;
    public final double driverLongitude;
    public final String dropOffAddress;
    public final String pickupLatitude;
    public final String pickupLongitude;
    public final String pickupAddress;
    public final Integer status;
    public final String promoCodeText;
    public final String pickupLabel;
    public final Double fare;
    public final Integer farePrice;
    public final Integer vehicleType;
    public final Boolean endTime;
    public final String imagePath;
    public final Integer etaMinutes;
    public final String dropOffLabel;
    public final Integer tripCount;
    public final Integer distance;
    public final boolean paymentSelected;
    public final Set<String> startTime;
    public final String categories;
    public final Integer startLocationFlow;

    public OrderRequest(Boolean connectivityStatus, String driverAuthorisationToken,
            boolean gojekSurgeEnabled, boolean rebooking, String driverUserId, boolean promoCode,
            Integer driverId, boolean deliveryCash, boolean reBooked, String bookingCode,
            String customerName, String driverName, double driverLatitude, double driverLongitude,
            String dropOffAddress, String pickupLatitude, String pickupLongitude, String pickupAddress,
            Integer status, String promoCodeText, String pickupLabel, Double fare, Integer farePrice,
            Integer vehicleType, Integer serviceType, Boolean endTime, String imagePath,
            Integer etaMinutes, String dropOffLabel, Integer tripCount, Integer distance,
            boolean paymentSelected, Set<String> startTime, String categories,
            Integer startLocationFlow) {
        super(serviceType);
        this.connectivityStatus = connectivityStatus;
        this.driverAuthorisationToken = driverAuthorisationToken;
        this.gojekSurgeEnabled = gojekSurgeEnabled;
        this.rebooking = rebooking;
        this.driverUserId = driverUserId;
        this.promoCode = promoCode;
        this.driverId = driverId;
        this.deliveryCash = deliveryCash;
        this.reBooked = reBooked;
        this.bookingCode = bookingCode;
        this.customerName = customerName;
        this.driverName = driverName;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.dropOffAddress = dropOffAddress;
        this.pickupLatitude = pickupLatitude;
        this.pickupLongitude = pickupLongitude;
        this.pickupAddress = pickupAddress;
        this.status = status;
        this.promoCodeText = promoCodeText;
        this.pickupLabel = pickupLabel;
        this.fare = fare;
        this.farePrice = farePrice;
        this.vehicleType = vehicleType;
        this.endTime = endTime;
        this.imagePath = imagePath;
        this.etaMinutes = etaMinutes;
        this.dropOffLabel = dropOffLabel;
        this.tripCount = tripCount;
        this.distance = distance;
        this.paymentSelected = paymentSelected;
        this.startTime = startTime;
        this.categories = categories;
        this.startLocationFlow = startLocationFlow;
    }
}

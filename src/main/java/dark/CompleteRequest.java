/*
 * Carries the data of one booking, such as order identifiers, driver and destination coordinates,
 * payment amounts, cancellation details and notes, and flattens it into a string-keyed map. The
 * constructor takes every value by position and passes the service and payment types up to the
 * superclass instead of storing them here. toMap copies each field under a fixed key and replaces
 * the two numeric types with the names the superclass returns. The keys are case-sensitive and
 * some differ from the field names: for example, orderDistanceKm is written as "OrderDistanceKM".
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class CompleteRequest extends BookingBase2 {

    /**
     * The final fields are fixed at construction, but the ten fields from orderId to cancelSource
     * are public and reassignable, and toMap reads whatever they hold at the moment it is called.
     */
    public final String orderRef;
    public final String internetConnectionType;
    public final Double orderDistanceKm;
    public final String customerName;
    public final String destinationName;
    public final Integer estimatedShoppingPrice;
    public final Boolean gps;
    public final String destinationNotes;
    public final String originNotes;
    public final Integer driverPaidInCash;
    public final Integer driverPaidInCredit;
    public String orderId;
    public Integer driverCut;
    public Double driverLatitude;
    public Double driverLongitude;
    public Double destinationLatitude;
    public Double destinationLongitude;
    public String originName;
    public String vehicleType;
    public String cancelReason;
    public String cancelSource;

    /**
     * The argument order does not follow the field order. serviceType sits between cancelSource
     * and internetConnectionType, and paymentType sits between destinationName and
     * estimatedShoppingPrice. Because of this, swapping two neighbouring Integer or String
     * arguments still compiles.
     */
    public CompleteRequest(String orderRef, String orderId, Integer driverCut, Double driverLatitude, Double driverLongitude, Double destinationLatitude,
                           Double destinationLongitude, String originName, String vehicleType, String cancelReason, String cancelSource, Integer serviceType,
                           String internetConnectionType, Double orderDistanceKm, String customerName, String destinationName,
                           Integer paymentType, Integer estimatedShoppingPrice, Boolean gps, String destinationNotes, String originNotes,
                           Integer driverPaidInCash, Integer driverPaidInCredit) {

        // Only the superclass holds serviceType and paymentType, which is why toMap asks it for
        // names rather than reading fields of this class.
        super(serviceType, paymentType);

        this.orderRef = orderRef;
        this.orderId = orderId;
        this.driverCut = driverCut;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.destinationLatitude = destinationLatitude;
        this.destinationLongitude = destinationLongitude;
        this.originName = originName;
        this.vehicleType = vehicleType;
        this.cancelReason = cancelReason;
        this.cancelSource = cancelSource;

        this.internetConnectionType = internetConnectionType;
        this.orderDistanceKm = orderDistanceKm;
        this.customerName = customerName;
        this.destinationName = destinationName;
        this.estimatedShoppingPrice = estimatedShoppingPrice;
        this.gps = gps;
        this.destinationNotes = destinationNotes;
        this.originNotes = originNotes;
        this.driverPaidInCash = driverPaidInCash;
        this.driverPaidInCredit = driverPaidInCredit;
    }

    public Map<String, Object> toMap() {
        // A new HashMap is built on every call, so callers can change the result without touching
        // this object. HashMap accepts null values, so an unset field shows up as a key mapped to
        // null rather than being left out. Iteration order is not the order in which the keys are
        // put.
        Map<String, Object> orderDetails = new HashMap<>();

        orderDetails.put("OrderID", orderId);
        orderDetails.put("DriverCut", driverCut);
        orderDetails.put("DriverLatitude", driverLatitude);
        orderDetails.put("DriverLongitude", driverLongitude);
        orderDetails.put("DestinationLatitude", destinationLatitude);
        orderDetails.put("DestinationLongitude", destinationLongitude);
        orderDetails.put("OriginName", originName);
        orderDetails.put("VehicleType", vehicleType);
        orderDetails.put("CancelReason", cancelReason);
        orderDetails.put("CancelSource", cancelSource);

        // The map stores the name given by getServiceName, not the raw serviceType number passed
        // to the constructor, and PaymentType below works the same way.
        orderDetails.put("ServiceType", getServiceName());
        orderDetails.put("InternetConnectionType", internetConnectionType);
        orderDetails.put("OrderDistanceKM", orderDistanceKm);
        orderDetails.put("CustomerName", customerName);
        orderDetails.put("DestinationName", destinationName);
        orderDetails.put("PaymentType", getPaymentName());
        orderDetails.put("EstimatedShoppingPrice", estimatedShoppingPrice);
        orderDetails.put("GPS", gps);
        orderDetails.put("DestinationNotes", destinationNotes);
        orderDetails.put("OriginNotes", originNotes);
        orderDetails.put("DriverPaidInCash", driverPaidInCash);
        orderDetails.put("DriverPaidInCredit", driverPaidInCredit);

        return orderDetails;
    }
}

/*
 * Tracking data for a driver and an order, built with a service type that is passed to the base
 * class. toMap flattens it into a string-keyed map for event requests.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class TrackingParams extends BookingBase2 {

    public final String connectionType;
    public final Boolean gpsEnabled;
    public Double driverLongitude;
    public Double driverLatitude;
    public String orderId;
    public final String bookingReference;

    public TrackingParams(String connectionType,
                          Boolean gpsEnabled,
                          Double driverLongitude,
                          Double driverLatitude,
                          String orderId,
                          String bookingReference,
                          Integer serviceType) {
        super(serviceType);
        this.connectionType = connectionType;
        this.gpsEnabled = gpsEnabled;
        this.driverLongitude = driverLongitude;
        this.driverLatitude = driverLatitude;
        this.orderId = orderId;
        this.bookingReference = bookingReference;
    }


    public Map<String,Object> toMap(){
        // A fresh HashMap is built on each call; null fields are kept as null values, and
        // bookingReference is not included.
        Map<String,Object> params=new HashMap<>();
        // The service name is read from the base class, not stored here.
        params.put("ServiceType",getServiceName());
        params.put("OrderID",orderId);
        params.put("DriverLatitude",driverLatitude);
        params.put("DriverLongitude",driverLongitude);
        params.put("GPS",gpsEnabled);
        params.put("InternetConnectionType",connectionType);
        return params;
    }


}

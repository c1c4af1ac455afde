/*
 * Holds the fields of an order cancellation. toMap flattens them into a HashMap keyed by fixed
 * names such as "DriverID" and "GPS". The constructor assigns its eight arguments by position.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class OrderCancelPayload
{
    public final String driverId;
    public String orderId;
    public Double driverLatitude;
    public Double driverLongitude;
    public String cancelReason;
    public String internetConnectionType;
    public String customerName;
    public Boolean gpsEnabled;
    
    /**
     * Argument order is driver id, order id, latitude, longitude, cancel reason, connection type,
     * customer name, GPS flag. Swapping two of the string arguments compiles but mislabels the
     * values.
     */
    public OrderCancelPayload(final String s, final String s2, final Double d, final Double d2, final String s3, final String s4, final String s5, final Boolean b) {
        this.driverId = s;
        this.orderId = s2;
        this.driverLatitude = d;
        this.driverLongitude = d2;
        this.cancelReason = s3;
        this.internetConnectionType = s4;
        this.customerName = s5;
        this.gpsEnabled = b;
    }
    
    /**
     * Builds a new map on each call. HashMap accepts null values, so all eight keys are present
     * even when a field is null.
     */
    public Map<String, Object> toMap() {
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("DriverID", this.driverId);
        hashMap.put("OrderID", this.orderId);
        hashMap.put("DriverLatitude", this.driverLatitude);
        hashMap.put("DriverLongitude", this.driverLongitude);
        hashMap.put("CancelReason", this.cancelReason);
        hashMap.put("InternetConnectionType", this.internetConnectionType);
        hashMap.put("CustomerName", this.customerName);
        hashMap.put("GPS", this.gpsEnabled);
        return hashMap;
    }
}

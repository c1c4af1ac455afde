/*
 * Analytics event for a failed booking request, carrying the same booking fields as
 * BookingStatusEvent plus the HTTP error code and message.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class HttpErrorEvent extends BookingBase2 {

    public Double longitude;
    public Double latitude;
    public String orderId;
    public String customerName;
    public final String eventType;
    private String stage;
    private int httpErrorCode;
    private String httpErrorMessage;

    public HttpErrorEvent(Double longitude, Double latitude, String orderId, String customerName, String eventType,
                          Integer serviceType, String stage, int httpErrorCode, String httpErrorMessage) {
        super(serviceType);
        this.longitude = longitude;
        this.latitude = latitude;
        this.orderId = orderId;
        this.customerName = customerName;
        this.eventType = eventType;
        this.stage = stage;
        this.httpErrorCode = httpErrorCode;
        this.httpErrorMessage = httpErrorMessage;
    }

    public String getStage() {
        return stage;
    }

    /**
     * Adds HttpErrorMessage and HttpErrorCode to the three booking keys. The code is boxed as an
     * Integer, and the message is an empty string when startTrip recovered from an
     * unprocessable-entity response.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("ServiceType", getServiceName());
        map.put("OrderID", orderId);
        map.put("CustomerName", customerName);
        map.put("HttpErrorMessage", httpErrorMessage);
        map.put("HttpErrorCode", httpErrorCode);
        return map;
    }
}

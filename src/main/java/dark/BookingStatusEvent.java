/*
 * Analytics event for a booking stage change. It holds coordinates, order and customer details, a
 * stage label and an event type, while the base class keeps the service type.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class BookingStatusEvent extends BookingBase2 {
    public String orderId;
    public Double latitude;
    public Double longitude;
    public String customerName;
    public final String eventType;
    private String stage;


    public BookingStatusEvent(Double longitude, Double latitude, String orderId, String customerName, String eventType, Integer serviceType, String stage) {
        super(serviceType);
        this.longitude = longitude;
        this.latitude = latitude;
        this.orderId = orderId;
        this.customerName = customerName;
        this.eventType = eventType;
        this.stage = stage;
    }

    /**
     * Only the service name, order id and customer name go into the map; coordinates, stage and
     * event type are left out.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("ServiceType", getServiceName());
        map.put("OrderID", orderId);
        map.put("CustomerName", customerName);
        return map;
    }

    public String getLastServiceType() {
        return getServiceName();
    }

    public String getStage() {
        return stage;
    }
}

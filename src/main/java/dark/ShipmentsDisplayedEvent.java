package dark;

import java.util.HashMap;
import java.util.Map;

/** The shipment list was shown for a booking. */
public final class ShipmentsDisplayedEvent {
    private final String orderId;

    public ShipmentsDisplayedEvent(String orderId) {
        this.orderId = orderId;
    }

    public Map<String, Object> getId() {
        Map<String, Object> values = new HashMap<>();
        values.put("OrderID", orderId);
        values.put("ServiceType", "GO-KILAT");
        return values;
    }
}

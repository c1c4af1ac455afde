package dark;

import java.util.HashMap;
import java.util.Map;

/** The driver contacted customer service about a booking. */
public final class ContactCustomerServiceEvent {
    private final String orderId;
    private final String source;

    public ContactCustomerServiceEvent(String orderId, String source) {
        this.orderId = orderId;
        this.source = source;
    }

    public Map<String, Object> getProperties() {
        Map<String, Object> values = new HashMap<>();
        values.put("OrderID", orderId);
        values.put("Source", source);
        return values;
    }
}

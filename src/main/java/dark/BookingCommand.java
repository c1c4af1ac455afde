package dark;

import java.util.HashMap;
import java.util.Map;

/**
 * Posted when the route to the pickup is drawn: the order request, with the merchant and the
 * parking-fee label of the booking.
 */
public class BookingCommand extends EventPayload {
    public final OrderRequest details;
    private final String merchantId;
    private final String parkingFeeText;

    public BookingCommand(OrderRequest details, String merchantId, String parkingFeeText) {
        this.details = details;
        this.merchantId = merchantId;
        this.parkingFeeText = parkingFeeText;
    }

    @Override
    public Map<String, Object> getAttributes() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("LastServiceType", this.details.getServiceName());
        attributes.put("DriverStatus", "OTW_Pickup");
        return attributes;
    }
}

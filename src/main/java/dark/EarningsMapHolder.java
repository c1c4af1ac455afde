/*
 * Wraps an OrderCancelPayload as an EventPayload and exposes it as a map through the payload's
 * toMap.
 */
package dark;

import java.util.Map;

public class EarningsMapHolder extends EventPayload {
    private OrderCancelPayload model;

    public EarningsMapHolder(OrderCancelPayload model) {
        this.model = model;
    }

    public Map<String, Object> getEarningsMap() {
        return model.toMap();
    }
}

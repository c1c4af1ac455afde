/*
 * Analytics payload for the last service type. getAttributes builds a fresh one-entry map under
 * "LastServiceType", and getServiceParams returns the service's own map. Both throw if service is
 * null.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class LastServiceTypeEvent extends EventPayload {
    public DeliveryAnalyticsEvent service;

    public LastServiceTypeEvent(DeliveryAnalyticsEvent service) {
        this.service = service;
    }

    @Override
    public Map<String, Object> getAttributes() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("LastServiceType", service.getServiceName());

        return attributes;
    }

    public Map<String, Object> getServiceParams() {
        return service.toMap();
    }
}

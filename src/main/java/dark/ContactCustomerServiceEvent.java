package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Contacted Customer Service ".
 */
public final class ContactCustomerServiceEvent {
    private final Map<String, Object> properties;

    public ContactCustomerServiceEvent(Map<String, Object> properties) {
        this.properties = properties;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}

/*
 * Carries two maps for the logout event: the attributes it reports through EventPayload's
 * getAttributes, and a separate contact-info map with its own getter.
 */
package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Logout".
 */
public final class LogoutEvent extends EventPayload {
    private final Map<String, Object> attributes;
    private final Map<String, Object> contactInfo;

    public LogoutEvent(Map<String, Object> attributes, Map<String, Object> contactInfo) {
        this.attributes = attributes;
        this.contactInfo = contactInfo;
    }

    /**
     * Overrides the base accessor, so a reader of EventPayload gets this event's own attribute
     * map.
     */
    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getContactInfo() {
        return contactInfo;
    }
}

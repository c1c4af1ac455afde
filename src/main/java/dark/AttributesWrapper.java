/*
 * Wraps a RideOfferPayload as an EventPayload whose map form is the wrapped payload's own toMap
 * result.
 */
package dark;

import java.util.Map;

public class AttributesWrapper extends EventPayload {
    private final RideOfferPayload attributes;

    public AttributesWrapper(RideOfferPayload attributes) {
        this.attributes = attributes;
    }

    public Map<String, Object> toMap() {
        return attributes.toMap();
    }
}

package dark;

import java.util.Map;

/** A step of a cash top-up, with the driver's tracker attributes and the step's own values. */
public final class CashTopUpAmountEvent {
    private final Map<String, Object> attributes;
    private final Map<String, Object> values;

    public CashTopUpAmountEvent(Map<String, Object> attributes, Map<String, Object> values) {
        this.attributes = attributes;
        this.values = values;
    }

    public final Map<String, Object> getAttributes() {
        return attributes;
    }

    public final Map<String, Object> getParams() {
        return values;
    }
}

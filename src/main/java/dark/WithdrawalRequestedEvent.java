package dark;

import java.util.Map;

/** A withdrawal asked for, with its values. */
public final class WithdrawalRequestedEvent {
    private final Map<String, Object> values;

    public WithdrawalRequestedEvent(Map<String, Object> values) {
        this.values = values;
    }

    public final Map<String, Object> toMap() {
        return values;
    }
}

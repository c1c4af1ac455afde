package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Null Participant Id In SelfKill".
 */
public final class NullParticipantEvent {
    private final Map<String, Object> label;

    public NullParticipantEvent(Map<String, Object> label) {
        this.label = label;
    }

    public Map<String, Object> getLabel() {
        return label;
    }
}

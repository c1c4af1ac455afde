package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Onboarding Complete".
 */
public final class OnboardingCompleteEvent {
    private final Map<String, Object> id;

    public OnboardingCompleteEvent(Map<String, Object> id) {
        this.id = id;
    }

    public Map<String, Object> getId() {
        return id;
    }
}

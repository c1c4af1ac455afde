package dark;

import java.util.Map;

public final class TriggeredEvent2 extends EventPayload {
    public static final Companion Companion = new Companion(null);

    /**
     * Every event of this type carries the single parameter status = "triggered".
     */
    public Map<String, Object> getEventParams() {
        return cxL.ǃ(new cxa("status", "triggered"));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(czw defaultConstructorMarker) {
            this();
        }
    }
}

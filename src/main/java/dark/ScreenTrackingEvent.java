package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it under the screen name that its holder carries.
 * (`ScreenEvent` is the QR payment screen's enum of screen event names.)
 */
public final class ScreenTrackingEvent {
    private final ParamsHolder paramsHolder;
    private final Map<String, Object> map;

    public ScreenTrackingEvent(ParamsHolder paramsHolder, Map<String, Object> map) {
        this.paramsHolder = paramsHolder;
        this.map = map;
    }

    public ParamsHolder getParamsHolder() {
        return paramsHolder;
    }

    public Map<String, Object> asMap() {
        return map;
    }

    /** The screen name that the event is tracked under. */
    public static final class ParamsHolder {
        private final String value;

        public ParamsHolder(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}

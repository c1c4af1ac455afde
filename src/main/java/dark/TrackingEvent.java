package dark;

import java.util.Map;

public class TrackingEvent extends EventPayload {
    TrackingInfo2 info;

    public TrackingEvent(TrackingInfo2 info) {
        this.info = info;
    }

    public Map<String, Object> getProperties() {
        return info.toMap();
    }
}

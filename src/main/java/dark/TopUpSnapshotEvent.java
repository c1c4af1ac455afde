/*
 * Event payload carrying a TopUpSnapshot, posted on the EventBus by OtpPresenter2. Its properties
 * are the snapshot's full map, rebuilt on each call. Its attributes hold only LastServiceType,
 * taken from the snapshot's service name.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class TopUpSnapshotEvent extends EventPayload {
    private TopUpSnapshot snapshot;

    public TopUpSnapshotEvent(TopUpSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public Map<String, Object> getProperties() {
        return snapshot.toMap();
    }

    @Override
    public Map<String, Object> getAttributes() {
        HashMap<String, Object> superAttr = new HashMap<>();
        superAttr.put("LastServiceType", snapshot.getServiceName());
        return superAttr;
    }
}

/*
 * Wraps RetryEventData for the event bus and exposes its map through getProperties, rebuilt on
 * every call.
 */
package dark;

import java.util.Map;

public class RetryEventWrapper extends EventPayload {

    RetryEventData retryEventData;

    public RetryEventWrapper(RetryEventData retryEventData) {
        this.retryEventData = retryEventData;
    }

    public Map<String, Object> getProperties() {
        return retryEventData.toMap();
    }
}

package dark;

import java.util.Map;

/**
 * asMap calls the delegate's toMap again on every call.
 */
public class ParamsHolder extends EventPayload {
    private EventParams delegate;

    public ParamsHolder(EventParams delegate) {
        this.delegate = delegate;
    }

    public Map<String, Object> asMap() {
        return delegate.toMap();
    }

    public EventParams getDelegate() {
        return delegate;
    }
}

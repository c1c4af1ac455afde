package dark;

import java.util.Map;

/**
 * asMap reads the delegate's attributes again on every call.
 */
public class ParamsHolder extends EventPayload {
    private AnalyticsEvent delegate;

    public ParamsHolder(AnalyticsEvent delegate) {
        this.delegate = delegate;
    }

    public Map<String, Object> asMap() {
        return (Map<String, Object>) (Map) delegate.attributes();
    }

    public AnalyticsEvent getDelegate() {
        return delegate;
    }
}

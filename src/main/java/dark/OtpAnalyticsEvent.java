/*
 * An event payload whose params are built afresh from the wrapped OtpAnalyticsData on each
 * getParams call.
 */
package dark;

import java.util.Map;

public class OtpAnalyticsEvent extends EventPayload {
    OtpAnalyticsData data;

    public OtpAnalyticsEvent(OtpAnalyticsData data) {
        this.data = data;
    }

    public Map<String, Object> getParams() {
        return data.toMap();
    }
}

/*
 * Wraps driver analytics data as an event payload whose map form comes straight from that data.
 */
package dark;

import java.util.Map;

public class DriverLocationAnalyticsEvent extends EventPayload {
    private final DriverAnalyticsData data;

    public DriverLocationAnalyticsEvent(DriverAnalyticsData driverAnalyticsData) {
        this.data = driverAnalyticsData;
    }

    public Map<String, Object> toMap() {
        return this.data.toMap();
    }
}

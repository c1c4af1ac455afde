/*
 * An analytics event that carries caller-supplied attributes and user properties for a driver, and
 * adds the driver's id to the attributes whenever they are read.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PerformanceFetchRequest extends AnalyticsEvent {
    private final Driver driver;
    private final Map<String, Object> attributes;
    private final Map<String, Object> userProperties;
    public static final Companion companion = new Companion(null);

    public PerformanceFetchRequest(String eventName, Driver driver, Map<String, Object> attributes, Map<String, Object> userProperties) {
        // Only the event name is passed up; the attributes and user properties are kept here and
        // served by the overrides below.
        super(eventName, null, null, 6, null);
        this.driver = driver;
        this.attributes = attributes;
        this.userProperties = userProperties;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        Map driverIdMap = MapsKt.mapOf(TuplesKt.to("DriverId", this.driver.getId()));
        // Writes DriverId into the caller's own map on every call, so that map must be mutable and
        // holds the key afterwards; repeated calls overwrite the same key.
        attributes.putAll(driverIdMap);
        return attributes;
    }

    @Override
    public Map<String, Object> getUserProperties() {
        return userProperties;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

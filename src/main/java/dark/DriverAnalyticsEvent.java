/*
 * Analytics event for a driver that carries caller-supplied attributes and user properties.
 * Reading the attributes adds the driver's id, vehicle type and service area to them.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DriverAnalyticsEvent extends AnalyticsEvent {
    private final Map<String, Object> attributes;
    private final Driver driver;
    private final Map<String, Object> userProperties;

    public DriverAnalyticsEvent(String eventName, Driver driver2, Map<String, Object> attributes2, Map<String, Object> userProperties2) {
        super(eventName, null, null, 6, null);
        this.driver = driver2;
        this.attributes = attributes2;
        this.userProperties = userProperties2;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // Built fresh on each call from the driver's current getters, so later changes to the
        // driver show up in the next read.
        Map driverProperties = MapsKt.mapOf(TuplesKt.to("DriverId", this.driver.getId()), TuplesKt.to("VehicleType", this.driver.getVehicleType()), TuplesKt.to("ServiceArea", this.driver.getServiceArea()));
        // Merged into a copy: callers hand in maps that may not be modifiable (a one-pair mapOf).
        Map<String, Object> merged = new java.util.LinkedHashMap<>(this.attributes);
        // Driver keys are put last, so a caller attribute named DriverId, VehicleType or
        // ServiceArea is replaced by the driver's value. Caller keys keep their order ahead of the
        // driver keys.
        merged.putAll(driverProperties);
        return merged;
    }

    @Override
    public Map<String, Object> getUserProperties() {
        return this.userProperties;
    }
}

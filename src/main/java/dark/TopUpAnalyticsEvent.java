/*
 * Builds the analytics payload for top-up events: the name goes to the base event, and each read
 * of the attributes takes the current driver from the session and merges in the caller's
 * parameters.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TopUpAnalyticsEvent extends AnalyticsEvent {

    private final Map<String, Object> extraParams;
    private final DriverSessionRepository session;

    public TopUpAnalyticsEvent(String str, DriverSessionRepository sessionManager, Map<String, Object> map) {
        super(str, null, null, 6, null);
        this.session = sessionManager;
        this.extraParams = map;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        Driver driver = this.session.getDriver();
        ServiceArea serviceArea = driver.getServiceArea();
        // ServiceArea becomes the string "null" when the driver has no service area, because
        // String.valueOf receives a null Integer.
        Map mutableMapOf = MapsKt.mutableMapOf(TuplesKt.to("DriverId", driver.getId()), TuplesKt.to("VehicleType", driver.getVehicleType()), TuplesKt.to("ServiceArea", String.valueOf(serviceArea != null ? Integer.valueOf(serviceArea.getId()) : null)), TuplesKt.to("WithdrawalType", WithdrawalType.CUSTOMER_TOP_UP.name()));
        // Caller parameters go in last, so a key such as DriverId in extraParams replaces the
        // built-in value.
        mutableMapOf.putAll(this.extraParams);
        return mutableMapOf;
    }
}

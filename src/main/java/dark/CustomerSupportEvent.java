/*
 * Holds a customer-service contact as an analytics event named "Contacted Customer Service",
 * carrying a source, driver id, order id and GPS flag. getAttributesView reports all four under
 * lowercase keys, and equals and hashCode use the same four fields in the same order.
 */
package dark;

import kotlin.TuplesKt;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerSupportEvent extends AnalyticsEvent {
    private final String driverId;
    private final boolean gpsEnabled;
    private final String orderId;
    private final String eventSource;

    public CustomerSupportEvent(String str, String str2, String str3, boolean z) {
        super("Contacted Customer Service", null, null, 6, null);
        this.eventSource = str;
        this.driverId = str2;
        this.orderId = str3;
        this.gpsEnabled = z;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        return MapsKt.mapOf(TuplesKt.to("source", this.eventSource), TuplesKt.to("driverId", this.driverId), TuplesKt.to("orderId", this.orderId), TuplesKt.to("gpsState", Boolean.valueOf(this.gpsEnabled)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomerSupportEvent) {
                CustomerSupportEvent customerSupportEvent = (CustomerSupportEvent) obj;
                if (Intrinsics.areEqual(this.eventSource, customerSupportEvent.eventSource) && Intrinsics.areEqual(this.driverId, customerSupportEvent.driverId) && Intrinsics.areEqual(this.orderId, customerSupportEvent.orderId)) {
                    // The boxed ternary is non-null exactly when the GPS flags match, so true
                    // comes back only when all four fields agree.
                    if ((this.gpsEnabled == customerSupportEvent.gpsEnabled ? 1 : null) != null) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Worked case: all three strings null and gpsEnabled true give ((0 * 31 + 0) * 31 + 0) *
        // 31 + 1 = 1.
        int hashCode = (this.eventSource != null ? this.eventSource.hashCode() : 0) * 31;
        String str = this.driverId;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.orderId;
        if (str != null) {
            i = str.hashCode();
        }
        int i2 = 0;
        hashCode2 = (hashCode2 + i) * 31;
        if (this.gpsEnabled) {
            i2 = 1;
        }
        return hashCode2 + i2;
    }

    @Override
    public String toString() {
        return "CustomerSupportEvent(eventSource=" + this.eventSource + ", driverId=" + this.driverId + ", orderId=" + this.orderId + ", gpsEnabled=" + this.gpsEnabled + ")";
    }
}

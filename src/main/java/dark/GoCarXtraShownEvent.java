/*
 * Immutable analytics event named "Shown Vehicle Change Option" that carries a driver id, vehicle
 * type and selected vehicle, exposes them as attributes, and compares by value over those three
 * fields.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GoCarXtraShownEvent extends AnalyticsEvent {

    private final String driverId;

    private final String vehicleType;

    private final String vehicleSelected;

    public GoCarXtraShownEvent(String driverId, String vehicleType, String vehicleSelected) {
        super("Shown Vehicle Change Option", null, null, 6, null);
        this.driverId = driverId;
        this.vehicleType = vehicleType;
        this.vehicleSelected = vehicleSelected;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // The three keys are fixed; a null field still appears in the map, with a null value.
        return MapsKt.mapOf(TuplesKt.to("DriverId", this.driverId), TuplesKt.to("VehicleType", this.vehicleType), TuplesKt.to("VehicleSelected", this.vehicleSelected));
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GoCarXtraShownEvent)) {
                return false;
            }
            GoCarXtraShownEvent other = (GoCarXtraShownEvent) obj;
            // Intrinsics.areEqual treats two nulls as equal, so events whose fields are null in
            // the same places compare equal.
            if (!Intrinsics.areEqual(this.driverId, other.driverId) || !Intrinsics.areEqual(this.vehicleType, other.vehicleType) || !Intrinsics.areEqual(this.vehicleSelected, other.vehicleSelected)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String str = this.driverId;
        int i = 0;
        // Combines the fields with multiplier 31 and null as 0, matching equals; with all three
        // null the result is (0*31 + 0)*31 + 0 = 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.vehicleType;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.vehicleSelected;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "GoCarXtraShownEvent(driverId=" + this.driverId + ", vehicleType=" + this.vehicleType + ", vehicleSelected=" + this.vehicleSelected + ")";
    }
}

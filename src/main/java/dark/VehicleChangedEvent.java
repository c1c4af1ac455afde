/*
 * Immutable analytics event named "Vehicle Type Changed" holding a driver id, vehicle type and
 * selected vehicle. It reports all three as event attributes, reports the selected vehicle alone
 * as a user property, and compares by value over the three fields.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleChangedEvent extends AnalyticsEvent {

    private final String driverId;

    private final String vehicleType;

    private final String vehicleSelected;

    public VehicleChangedEvent(String driverId, String vehicleType, String vehicleSelected) {
        super("Vehicle Type Changed", null, null, 6, null);
        this.driverId = driverId;
        this.vehicleType = vehicleType;
        this.vehicleSelected = vehicleSelected;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // Same three fixed keys as the attributes; null fields map to null values.
        return MapsKt.mapOf(TuplesKt.to("DriverId", this.driverId), TuplesKt.to("VehicleType", this.vehicleType), TuplesKt.to("VehicleSelected", this.vehicleSelected));
    }

    /**
     * A one-key subset of the attribute map, holding only the selected vehicle.
     */
    @Override
    public Map<String, Object> getUserProperties() {
        return MapsKt.mapOf(TuplesKt.to("VehicleSelected", this.vehicleSelected));
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VehicleChangedEvent)) {
                return false;
            }
            VehicleChangedEvent other = (VehicleChangedEvent) obj;
            // Field-by-field comparison where two nulls count as equal; the identity check above
            // skips it for the same object.
            if (!Intrinsics.areEqual(this.driverId, other.driverId) || !Intrinsics.areEqual(this.vehicleType, other.vehicleType) || !Intrinsics.areEqual(this.vehicleSelected, other.vehicleSelected)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String str = this.driverId;
        int i = 0;
        // Multiplier-31 hash with null fields as 0, consistent with equals; if only
        // vehicleSelected is set, the result is just its hashCode.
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
        return "VehicleChangedEvent(driverId=" + this.driverId + ", vehicleType=" + this.vehicleType + ", vehicleSelected=" + this.vehicleSelected + ")";
    }
}

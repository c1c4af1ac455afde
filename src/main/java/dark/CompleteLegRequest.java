/*
 * Request body for completing a route leg, serialized by Gson under the keys driver_location and
 * receiver_name, with value equality over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteLegRequest {
    @SerializedName("driver_location")
    private final DriverLocation driverLocation;

    @SerializedName("receiver_name")
    private final String receiverName;

    public CompleteLegRequest(DriverLocation driverLocation, String receiverName) {
        this.driverLocation = driverLocation;
        this.receiverName = receiverName;
    }

    public CompleteLegRequest(DriverLocation driverLocation, String receiverName, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask (value 2) drops receiverName to null, while driverLocation is always kept.
        // For example, mask 2 with name "x" builds the same request as new CompleteLegRequest(loc,
        // null).
        this(driverLocation, (mask & 2) != 0 ? (String) null : receiverName);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CompleteLegRequest) {
            CompleteLegRequest that = (CompleteLegRequest) other;
            // Intrinsics.areEqual is null-safe, so two requests with matching null fields compare
            // equal.
            return Intrinsics.areEqual(driverLocation, that.driverLocation) && Intrinsics.areEqual(receiverName, that.receiverName);
        }
        return false;
    }

    public int hashCode() {
        // Null fields hash as 0, so with both fields null the result is 0*31+0 = 0; the 31
        // multiplier makes field order matter.
        int result = driverLocation != null ? driverLocation.hashCode() : 0;
        result *= 31;
        return result + (receiverName != null ? receiverName.hashCode() : 0);
    }

    public String toString() {
        return "CompleteLegRequest(driverLocation=" + driverLocation + ", receiverName=" + receiverName + ")";
    }
}

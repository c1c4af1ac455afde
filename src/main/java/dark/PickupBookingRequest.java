/*
 * Carries the driver's location as a single string in a request body that Gson writes under the
 * key driver_location. equals and hashCode depend only on that string, and a null string hashes to
 * 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PickupBookingRequest {
    @SerializedName("driver_location")
    private final String driverLocation;

    public PickupBookingRequest(String str) {
        // The string is stored as given, with no format check and no null check.
        this.driverLocation = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PickupBookingRequest) {
                PickupBookingRequest other = (PickupBookingRequest) obj;
                if (Intrinsics.areEqual(this.driverLocation, other.driverLocation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.driverLocation;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PickupBookingRequest(driverLocation=" + this.driverLocation + ")";
    }
}

/*
 * Holds one driver location string for Gson serialization, with value equality and a readable
 * toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StopEndRequest {
    /**
     * Gson reads and writes this field under the JSON key driver_location.
     */
    @SerializedName("driver_location")
    private final String driverLocation;

    public StopEndRequest(String driverLocation) {
        this.driverLocation = driverLocation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual is null-safe, so two requests with null locations are equal.
            if ((obj instanceof StopEndRequest) && Intrinsics.areEqual(this.driverLocation, ((StopEndRequest) obj).driverLocation)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.driverLocation;
        // A null location hashes to 0, consistent with equals treating nulls as equal.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "StopEndRequest(driverLocation=" + this.driverLocation + ")";
    }
}

/*
 * Immutable pair of a driver id and a location string that Gson writes under the JSON keys
 * driverId and submitBidLocation, with equals, hashCode and toString all covering both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptBookingRequest {
    @SerializedName("driverId")
    private final int driverId;
    /**
     * The Java field is named location but its JSON key is submitBidLocation, so renaming one does
     * not change the other.
     */
    @SerializedName("submitBidLocation")
    private final String location;

    public AcceptBookingRequest(int driverId, String location) {
        this.driverId = driverId;
        this.location = location;
    }

    @Override
    public String toString() {
        return "AcceptBookingRequest(driverId=" + this.driverId + ", location=" + this.location + ")";
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 scheme, and a null location adds 0. For example, driverId
        // 5 with no location hashes to 5 * 31 = 155.
        int result = Integer.hashCode(this.driverId);
        String location = this.location;
        result = result * 31 + (location != null ? location.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof AcceptBookingRequest) {
                AcceptBookingRequest other = (AcceptBookingRequest)o;
                // Intrinsics.areEqual treats two null locations as equal, which agrees with the 0
                // that hashCode gives null.
                if(this.driverId == other.driverId && Intrinsics.areEqual(this.location, other.location)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

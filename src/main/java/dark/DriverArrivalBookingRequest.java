/*
 * Request body carrying one driver location string, which Gson writes under the key
 * driver_location. Equality and hashCode depend only on that string and handle null, so two
 * requests with null locations are equal and both hash to 0. toString prints the raw location.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DriverArrivalBookingRequest {
    @SerializedName("driver_location") private final String driverLocation;


    public DriverArrivalBookingRequest(String driverLocation) {
        this.driverLocation = driverLocation;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DriverArrivalBookingRequest) {
                DriverArrivalBookingRequest request = (DriverArrivalBookingRequest)other;
                if (Intrinsics.areEqual(this.driverLocation, request.driverLocation)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String location = this.driverLocation;
        return location != null ? location.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DriverArrivalBookingRequest(driverLocation=" + this.driverLocation + ")";
    }
}

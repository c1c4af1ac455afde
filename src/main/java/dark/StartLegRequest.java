/*
 * Request body for starting a courier leg, holding only the driver's location under the JSON key
 * driver_location. Equality and hashing delegate to that location, so two requests are equal
 * exactly when their locations are, and a null location hashes to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StartLegRequest {
    @SerializedName("driver_location")
    private final DriverLocation driverLocation;

    public StartLegRequest(DriverLocation driverLocation) {
        this.driverLocation = driverLocation;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StartLegRequest) {
                StartLegRequest request = (StartLegRequest)other;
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
        DriverLocation location = this.driverLocation;
        return location != null ? location.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "StartLegRequest(driverLocation=" + this.driverLocation + ")";
    }
}

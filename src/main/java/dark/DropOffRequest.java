/*
 * Immutable request body holding the driver's location as a string, which Gson writes under the
 * JSON key driver_location. Equality, hashing and toString all depend on that one field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DropOffRequest {
    @SerializedName("driver_location")
    private final String driverLocation;

    public DropOffRequest(String driverLocation) {
        this.driverLocation = driverLocation;
    }

    @Override
    public String toString() {
        return "DropOffRequest(driverLocation=" + this.driverLocation + ")";
    }

    @Override
    public int hashCode() {
        String str = this.driverLocation;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so two requests with null locations are
     * equal, which matches the 0 that hashCode returns for null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DropOffRequest) {
                if (Intrinsics.areEqual(this.driverLocation, ((DropOffRequest) obj).driverLocation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}

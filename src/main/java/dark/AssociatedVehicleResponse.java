/*
 * Gson wrapper whose "data" key holds one AssociatedVehicleData2, left null when the key is
 * absent; equality, hashing and toString all delegate to that single field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AssociatedVehicleResponse {
    @SerializedName("data")
    private AssociatedVehicleData2 data;

    public final AssociatedVehicleData2 getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AssociatedVehicleResponse) {
                AssociatedVehicleResponse response = (AssociatedVehicleResponse) other;
                if (Intrinsics.areEqual(this.data, response.data)) {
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
        AssociatedVehicleData2 data = this.data;
        // Null data hashes to 0, consistent with equals treating two null payloads as equal.
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AssociatedVehicleResponse(data=" + this.data + ")";
    }
}

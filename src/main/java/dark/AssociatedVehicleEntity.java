/*
 * Gson envelope that holds an AssociatedVehicleData2 under the JSON key data, and is the value
 * type AssociatedVehicleManager caches under associated_vehicle. Equality and hashing depend only
 * on data, so two envelopes with null data are equal and both hash to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AssociatedVehicleEntity {

    @SerializedName("data")
    private AssociatedVehicleData2 data;

    public final AssociatedVehicleData2 getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return "AssociatedVehicleEntity(data=" + data + ")";
    }

    @Override
    public int hashCode() {
        AssociatedVehicleData2 data = this.data;
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof AssociatedVehicleEntity) {
            AssociatedVehicleEntity entity = (AssociatedVehicleEntity) obj;
            if(Intrinsics.areEqual(this.data, entity.data)) {
                return true;
            }
        }
        return false;
    }
}

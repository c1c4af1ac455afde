/*
 * Holds the two reference lists, vehicle makes and colors, that Gson fills from one JSON object.
 * It adds value equality, hashing and a readable string over both lists.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MasterListData {
    /**
     * Filled from the JSON key vehicleModels, not vehicleManufacturers. Either list stays null
     * when its key is missing, and the getters return it as is.
     */
    @SerializedName("vehicleModels")
    private List<VehicleMakeEntity> vehicleManufacturers;
    @SerializedName("colors")
    private List<VehicleColorEntity> colors;

    public final List<VehicleMakeEntity> getVehicleManufacturers() {
        return this.vehicleManufacturers;
    }

    public final List<VehicleColorEntity> getColors() {
        return this.colors;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MasterListData) {
                MasterListData masterListData = (MasterListData) obj;
                // Intrinsics.areEqual compares null-safely, so two instances whose lists are both
                // null are equal.
                if (Intrinsics.areEqual(this.vehicleManufacturers, masterListData.vehicleManufacturers) && Intrinsics.areEqual(this.colors, masterListData.colors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<VehicleMakeEntity> list = this.vehicleManufacturers;
        int i = 0;
        // A null list counts as 0. Both null gives 0, and two empty lists give 1 * 31 + 1 = 32,
        // since an empty List hashes to 1.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<VehicleColorEntity> list2 = this.colors;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MasterListData(vehicleManufacturers=");
        stringBuilder.append(this.vehicleManufacturers);
        stringBuilder.append(", colors=");
        stringBuilder.append(this.colors);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

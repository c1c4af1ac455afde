/*
 * Immutable pair of a model id and its name, with value equality, hashing and a readable string.
 * Either part may be null.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleModel {
    private final String id;
    private final String model;

    public VehicleModel(String id, String model) {
        this.id = id;
        this.model = model;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VehicleModel) {
                VehicleModel vehicleModel = (VehicleModel) obj;
                // Null-safe comparison: two models with null ids and the same name are equal.
                if (Intrinsics.areEqual(this.id, vehicleModel.id) && Intrinsics.areEqual(this.model, vehicleModel.model)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // Null fields count as 0. For example, id "a" (hash 97) with a null model gives 97 * 31 +
        // 0 = 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.model;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Null fields print as the text null, for example VehicleModel(id=a, model=null).
        stringBuilder.append("VehicleModel(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", model=");
        stringBuilder.append(this.model);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

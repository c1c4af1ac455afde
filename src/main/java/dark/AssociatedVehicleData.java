/*
 * Gson-mapped vehicle record read from the JSON keys make, model, plateNumber and capacity. With
 * no constructor, every field starts null and stays null when its key is absent. Getters expose
 * the fields, and toString, equals and hashCode work field by field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AssociatedVehicleData {

    @SerializedName("make")
    private String make;

    @SerializedName("model")
    private String model;

    /**
     * The JSON key is plateNumber, whereas AssociatedVehicle names the same kind of value
     * licensePlate.
     */
    @SerializedName("plateNumber")
    private String plateNumber;

    @SerializedName("capacity")
    private Integer capacity;

    public final String getMake() {
        return this.make;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getPlateNumber() {
        return this.plateNumber;
    }

    public final Integer getCapacity() {
        return this.capacity;
    }

    @Override
    public String toString() {
        return "AssociatedVehicleData(make=" + make + ", model=" + model + ", plateNumber=" + plateNumber + ", capacity=" + capacity + ")";
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as AssociatedVehicle: a record with only model set hashes to
        // model.hashCode()*961, and nulls count as 0.
        String str = this.make;
        int i = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.model;
        int i2 = (i + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.plateNumber;
        int i3 = (i2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.capacity;
        return i3 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof AssociatedVehicleData) {
            AssociatedVehicleData entity = (AssociatedVehicleData) obj;
            // Equal only when all four fields match under null-safe areEqual.
            if(Intrinsics.areEqual(this.make, entity.make) && Intrinsics.areEqual(this.model, entity.model) && Intrinsics.areEqual(this.plateNumber, entity.plateNumber) && Intrinsics.areEqual(this.capacity, entity.capacity)) {
                return true;
            }
        }
        return false;
    }
}

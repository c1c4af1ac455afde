/*
 * Immutable value of a vehicle's make, model, licence plate and capacity, with field-wise
 * equality, hashing and toString; any of the four may be null.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class AssociatedVehicle {

    private final String make;
    private final String model;
    private final String licensePlate;
    private final Integer capacity;



    /**
     * Stores the arguments as given, without checks, in the order make, model, licence plate,
     * capacity.
     */
    public AssociatedVehicle(String str, String str2, String str3, Integer capacity) {
        this.make = str;
        this.model = str2;
        this.licensePlate = str3;
        this.capacity = capacity;
    }

    public final String getMake() {
        return this.make;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getLicensePlate() {
        return this.licensePlate;
    }

    public final Integer getCapacity() {
        return this.capacity;
    }

    @Override
    public String toString() {
        return "AssociatedVehicle(make=" + make + ", model=" + model + ", licensePlate=" + licensePlate + ", capacity=" + capacity + ")";
    }

    @Override
    public int hashCode() {
        // Folds the field hashes with multiplier 31, counting a null as 0: with only capacity 4
        // set the result is 4, and with only make set it is make.hashCode()*29791; int overflow
        // simply wraps.
        String str = this.make;
        int i = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.model;
        int i2 = (i + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.licensePlate;
        int i3 = (i2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.capacity;
        return i3 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof AssociatedVehicle) {
            AssociatedVehicle other = (AssociatedVehicle) obj;
            // All four fields must match, and two nulls count as equal, which keeps equals
            // consistent with hashCode.
            if(Intrinsics.areEqual(this.make, other.make) && Intrinsics.areEqual(this.model, other.model) && Intrinsics.areEqual(this.licensePlate, other.licensePlate) && Intrinsics.areEqual(this.capacity, other.capacity)) {
                return true;
            }
        }
        return false;
    }
}

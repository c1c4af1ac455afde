/*
 * Immutable vehicle description (make, model, plate and an optional capacity) with value equality
 * over all four fields. Capacity has no getter but still affects equality, hashing and text.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VehicleDetails {
    private final String make;
    private final String model;
    private final String licensePlate;
    private final Integer capacity;

    public VehicleDetails(String str, String str2, String str3, Integer num) {
        this.make = str;
        this.model = str2;
        this.licensePlate = str3;
        this.capacity = num;
    }

    public VehicleDetails(String str, String str2, String str3, Integer num, int i, DefaultConstructorMarker marker) {
        // Defaulting constructor: if bit 8 of i is set, capacity becomes null whatever num is, so
        // (…, 5, 8, null) stores null while (…, 5, 0, null) stores 5.
        this(str, str2, str3, (i & 8) != 0 ? null : num);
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

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VehicleDetails) {
                VehicleDetails other = (VehicleDetails) obj;
                // Every field is compared with null-tolerant areEqual, so two vehicles with
                // all-null fields are equal.
                if (Intrinsics.areEqual(this.make, other.make) && Intrinsics.areEqual(this.model, other.model) && Intrinsics.areEqual(this.licensePlate, other.licensePlate) && Intrinsics.areEqual(this.capacity, other.capacity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.make;
        // Combines the four hashes with factor 31, with nulls counting as 0; a vehicle with only
        // capacity 4 hashes to 4.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31);
        String str1 = this.model;
        int hashCode1 = (hashCode + (str1 != null ? str1.hashCode() : 0)) * 31;
        String str2 = this.licensePlate;
        int hashCode2 = (hashCode1 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.capacity;
        return hashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VehicleDetails(make=" + this.make + ", model=" + this.model + ", licensePlate=" + this.licensePlate + ", capacity=" + this.capacity + ")";
    }
}

/*
 * Immutable vehicle record (make, model, plate number, optional capacity) that Gson maps from JSON
 * keys of the same names and that moves between Android components as a Parcelable. Equality and
 * hashing cover all four fields with null-safe comparison. The nested creator rebuilds an instance
 * by reading the parcel in the same order writeToParcel writes it.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AssociatedVehicleData2 implements Parcelable {
    @SerializedName("make")
    private final String make;
    @SerializedName("model")
    private final String model;
    @SerializedName("plateNumber")
    private final String plateNumber;
    @SerializedName("capacity")
    private final Integer capacity;

    public AssociatedVehicleData2(final String make, final String model, final String plateNumber, final Integer capacity) {
        this.make = make;
        this.model = model;
        this.plateNumber = plateNumber;
        this.capacity = capacity;
    }

    /**
     * Android reads this static CREATOR to unparcel instances.
     */
    public static final Creator CREATOR = new VehicleDataCreator();

    public final String getMake() {
        return make;
    }

    public final String getModel() {
        return model;
    }

    public final String getPlateNumber() {
        return plateNumber;
    }

    public final Integer getCapacity() {
        return capacity;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AssociatedVehicleData2) {
                AssociatedVehicleData2 data = (AssociatedVehicleData2) other;
                // Intrinsics.areEqual treats two nulls as equal, so records with the same missing
                // fields compare equal.
                if (Intrinsics.areEqual(this.make, data.make) && Intrinsics.areEqual(this.model, data.model) && Intrinsics.areEqual(this.plateNumber, data.plateNumber) && Intrinsics.areEqual(this.capacity, data.capacity)) {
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
        String make = this.make;
        // Example: make, model and plate all null with capacity 4 gives ((0*31+0)*31+0)*31 + 4 =
        // 4; each null field contributes 0.
        int result = (((make != null ? make.hashCode() : 0) * 31 + (this.model != null ? this.model.hashCode() : 0)) * 31 + (this.plateNumber != null ? this.plateNumber.hashCode() : 0)) * 31;
        Integer capacity = this.capacity;
        return result + (capacity != null ? capacity.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AssociatedVehicleData(make=" + this.make + ", model=" + this.model + ", plateNumber=" + this.plateNumber + ", capacity=" + this.capacity + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.make);
        parcel.writeString(this.model);
        parcel.writeString(this.plateNumber);
        Integer capacity = this.capacity;
        // Capacity carries a presence marker: a non-null 4 writes 1 then 4, while null writes a
        // single 0 and no value.
        int value;
        if (capacity != null) {
            parcel.writeInt(1);
            value = capacity;
        } else {
            value = 0;
        }

        parcel.writeInt(value);
    }

    public static final class VehicleDataCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Arguments evaluate left to right, so the three strings are read in write order
            // before the marker; the second readInt runs only when the marker is non-zero,
            // matching the null case that wrote one int.
            return new AssociatedVehicleData2(in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? in.readInt() : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AssociatedVehicleData2[size];
        }
    }
}

/*
 * Gson-mapped response holding a success flag and a data object, with value equality over both
 * fields. getData is the only accessor, so the flag is read only by equals, hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Driver event response with a success flag and its data.
 */
public final class DriverEventModel {

    @SerializedName("data")
    private DriverEventData data;

    @SerializedName("success")
    private boolean success;

    public final DriverEventData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof DriverEventModel)) {
                DriverEventModel driverEventModel = (DriverEventModel) obj;
                // Equal only when both flags match and the data objects are equal by
                // Intrinsics.areEqual, which also treats two null data objects as equal.
                if (!(this.success != driverEventModel.success) && Intrinsics.areEqual(this.data, driverEventModel.data)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.success ? 1 : 0;
        // True contributes 1 and false 0 before the multiply, so success=true with null data
        // hashes to 31, and success=false with null data hashes to 0.
        int i2 = (i != 0 ? 1 : i) * 31;
        DriverEventData driverEventData = this.data;
        return i2 + (driverEventData != null ? driverEventData.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DriverEventModel(success=");
        sb.append(this.success);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}

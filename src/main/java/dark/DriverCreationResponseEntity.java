/*
 * Gson wrapper around the driver-creation model read from the "data" key; equality and hashing are
 * delegated to that model.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DriverCreationResponseEntity {
    @SerializedName("data")
    private DriverCreationModel data;

    public final DriverCreationModel getData() {
        return this.data;
    }

    /**
     * Equal when both wrappers hold equal models or both hold none.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverCreationResponseEntity) || !Intrinsics.areEqual(this.data, ((DriverCreationResponseEntity) obj).data)) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals: null data hashes to 0, otherwise to the model's own hash, so equal wrappers
     * always hash alike.
     */
    @Override
    public int hashCode() {
        DriverCreationModel driverCreationModel = this.data;
        if (driverCreationModel != null) {
            return driverCreationModel.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "DriverCreationResponseEntity(body=" + this.data + ")";
    }
}

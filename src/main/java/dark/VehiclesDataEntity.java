/*
 * Wraps the list of submission entities that Gson reads from the JSON key vehicleDetails, with
 * value equality, hashing and a readable string.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VehiclesDataEntity {
    /**
     * The list stays null when the key is missing, and getSubmissionEntities returns it without a
     * null check.
     */
    @SerializedName("vehicleDetails")
    private List<VehicleSubmissionEntity> submissionEntities;

    public final List<VehicleSubmissionEntity> getSubmissionEntities() {
        return this.submissionEntities;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VehiclesDataEntity) {
                if (Intrinsics.areEqual(this.submissionEntities, ((VehiclesDataEntity) obj).submissionEntities)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<VehicleSubmissionEntity> list = this.submissionEntities;
        // A null list hashes to 0 while an empty list hashes to 1, so the two cases hash
        // differently as well as comparing unequal.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VehiclesDataEntity(submissionEntities=");
        stringBuilder.append(this.submissionEntities);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

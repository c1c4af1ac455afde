/*
 * The JSON shape of one vehicle submission as Gson reads it, with value equality, hashing and a
 * readable string. The status is kept as the raw integer, not as a SubmissionStatus. The JSON keys
 * submissionId, isSelected, submissionStatus and rejectReasons must stay in step with the JSON
 * being read.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleSubmissionEntity {
    /**
     * Object fields stay null when their key is missing from the JSON, and the getters return them
     * unchecked.
     */
    @SerializedName("submissionId")
    private String submissionId;
    @SerializedName("make")
    private String make;
    @SerializedName("model")
    private String model;
    @SerializedName("color")
    private String color;
    @SerializedName("plateNumber")
    private String plateNumber;
    @SerializedName("capacity")
    private Integer capacity;
    /**
     * A primitive, so a missing key leaves false rather than null.
     */
    @SerializedName("isSelected")
    private boolean isSelected;
    /**
     * A raw status code, 0 when the key is missing; SubmissionStatus defines only the codes 1 to
     * 3.
     */
    @SerializedName("submissionStatus")
    private int submissionStatus;
    /**
     * Reason strings from the JSON key rejectReasons: null when the key is absent, and empty when
     * the JSON array is empty.
     */
    @SerializedName("rejectReasons")
    private List<String> rejectReasons;

    public final String getSubmissionId() {
        return this.submissionId;
    }

    public final String getMake() {
        return this.make;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getPlateNumber() {
        return this.plateNumber;
    }

    public final Integer getCapacity() {
        return this.capacity;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Returns the code as stored, without checking it against SubmissionStatus.
     */
    public final int getSubmissionStatus() {
        return this.submissionStatus;
    }

    public final List<String> getRejectReasons() {
        return this.rejectReasons;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VehicleSubmissionEntity) {
                VehicleSubmissionEntity vehicleSubmissionEntity = (VehicleSubmissionEntity) obj;
                // Reference fields compare null-safely, while isSelected and submissionStatus
                // compare with ==.
                if (Intrinsics.areEqual(this.submissionId, vehicleSubmissionEntity.submissionId) && Intrinsics.areEqual(this.make, vehicleSubmissionEntity.make) && Intrinsics.areEqual(this.model, vehicleSubmissionEntity.model) && Intrinsics.areEqual(this.color, vehicleSubmissionEntity.color) && Intrinsics.areEqual(this.plateNumber, vehicleSubmissionEntity.plateNumber) && Intrinsics.areEqual(this.capacity, vehicleSubmissionEntity.capacity) && this.isSelected == vehicleSubmissionEntity.isSelected && this.submissionStatus == vehicleSubmissionEntity.submissionStatus && Intrinsics.areEqual(this.rejectReasons, vehicleSubmissionEntity.rejectReasons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.submissionId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.make;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.model;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.color;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.plateNumber;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.capacity;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        boolean z = this.isSelected;
        // isSelected adds 1 or 0, and Integer.hashCode(submissionStatus) is the code itself. For
        // example, a selected entity with status 2 and every other field null gives ((1 * 31) + 2)
        // * 31 = 1023.
        hashCode = (((hashCode + (z ? 1 : 0)) * 31) + Integer.hashCode(this.submissionStatus)) * 31;
        List<String> list = this.rejectReasons;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Some printed labels differ from the field names: submissionId prints as id,
        // submissionStatus as status and rejectReasons as rejectionReasons.
        stringBuilder.append("VehicleSubmissionEntity(id=");
        stringBuilder.append(this.submissionId);
        stringBuilder.append(", make=");
        stringBuilder.append(this.make);
        stringBuilder.append(", model=");
        stringBuilder.append(this.model);
        stringBuilder.append(", color=");
        stringBuilder.append(this.color);
        stringBuilder.append(", plateNumber=");
        stringBuilder.append(this.plateNumber);
        stringBuilder.append(", capacity=");
        stringBuilder.append(this.capacity);
        stringBuilder.append(", isSelected=");
        stringBuilder.append(this.isSelected);
        stringBuilder.append(", status=");
        stringBuilder.append(this.submissionStatus);
        stringBuilder.append(", rejectionReasons=");
        stringBuilder.append(this.rejectReasons);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

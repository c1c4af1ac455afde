/*
 * Immutable request body for editing a vehicle submission. Gson writes each field under the JSON
 * key in its @SerializedName. Equality and hashing cover all eight fields and handle nulls, so two
 * requests holding the same values compare equal and hash alike.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EditVehicleRequest {

    @SerializedName("make")
    private final String make;

    @SerializedName("model")
    private final String model;

    @SerializedName("color")
    private final String color;

    @SerializedName("plateNumber")
    private final String plateNumber;

    @SerializedName("stnkUrl")
    private final String stnkUrl;

    @SerializedName("modelId")
    private final String modelId;

    @SerializedName("colorId")
    private final String colorId;

    @SerializedName("submissionId")
    private final String submissionId;

    public EditVehicleRequest(
            String make,
            String model,
            String color,
            String plateNumber,
            String stnkUrl,
            String modelId,
            String colorId,
            String submissionId) {
        this.make = make;
        this.model = model;
        this.color = color;
        this.plateNumber = plateNumber;
        this.stnkUrl = stnkUrl;
        this.modelId = modelId;
        this.colorId = colorId;
        this.submissionId = submissionId;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once. Otherwise the other object must be an
        // EditVehicleRequest with every field equal, where null matches only null.
        if (this != other) {
            if (other instanceof EditVehicleRequest) {
                EditVehicleRequest otherEditVehicleRequest = (EditVehicleRequest) other;
                if (Intrinsics.areEqual(make, otherEditVehicleRequest.make) && Intrinsics.areEqual(model, otherEditVehicleRequest.model) && Intrinsics.areEqual(color, otherEditVehicleRequest.color) && Intrinsics.areEqual(plateNumber, otherEditVehicleRequest.plateNumber) && Intrinsics.areEqual(stnkUrl, otherEditVehicleRequest.stnkUrl) && Intrinsics.areEqual(modelId, otherEditVehicleRequest.modelId) && Intrinsics.areEqual(colorId, otherEditVehicleRequest.colorId) && Intrinsics.areEqual(submissionId, otherEditVehicleRequest.submissionId)) {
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
        int hashCode = 0;
        // Folds the eight field hashes left to right, multiplying by 31 before each addition and
        // using 0 for a null field. If only colorId is set, the result is 31 times its hash; if
        // every field is null, it is 0. Overflow wraps, as with all int arithmetic.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (make != null ? make.hashCode() : 0) + (model != null ? model.hashCode() : 0)) + (color != null ? color.hashCode() : 0)) + (plateNumber != null ? plateNumber.hashCode() : 0)) + (stnkUrl != null ? stnkUrl.hashCode() : 0)) + (modelId != null ? modelId.hashCode() : 0)) + (colorId != null ? colorId.hashCode() : 0)) + (submissionId != null ? submissionId.hashCode() : hashCode);
    }

    public String toString() {
        // The text uses the label EditVehicleSubmissionRequest and calls plateNumber licensePlate,
        // so the logged names do not match the class or field names.
        return "EditVehicleSubmissionRequest(make=" + this.make + ", model=" + this.model + ", color=" + this.color + ", licensePlate=" + this.plateNumber + ", stnkUrl=" + this.stnkUrl + ", modelId=" + this.modelId + ", colorId=" + this.colorId + ", submissionId=" + this.submissionId + ")";
    }
}

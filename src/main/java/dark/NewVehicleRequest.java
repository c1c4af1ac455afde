/*
 * Immutable request body for a new vehicle submission. Gson writes each field under the JSON key
 * in its @SerializedName. Equality and hashing cover all seven fields and handle nulls, so
 * requests holding the same values compare equal and hash alike.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class NewVehicleRequest {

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
    public NewVehicleRequest(String make, String model, String color, String plateNumber, String stnkUrl, String modelId, String colorId) {
        this.make = make;
        this.model = model;
        this.color = color;
        this.plateNumber = plateNumber;
        this.stnkUrl = stnkUrl;
        this.modelId = modelId;
        this.colorId = colorId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NewVehicleRequest) {
                NewVehicleRequest otherNewVehicleRequest = (NewVehicleRequest) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
                // a field that is null in only one request makes them unequal.
                if (Intrinsics.areEqual(make, otherNewVehicleRequest.make) &&
                        Intrinsics.areEqual(model, otherNewVehicleRequest.model) &&
                        Intrinsics.areEqual(color, otherNewVehicleRequest.color) &&
                        Intrinsics.areEqual(plateNumber, otherNewVehicleRequest.plateNumber) &&
                        Intrinsics.areEqual(stnkUrl, otherNewVehicleRequest.stnkUrl) &&
                        Intrinsics.areEqual(modelId, otherNewVehicleRequest.modelId) &&
                        Intrinsics.areEqual(colorId, otherNewVehicleRequest.colorId)) {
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
        // The same 31-fold as in the edit request, over seven fields: if only colorId is set the
        // result is its hash, and if only modelId is set it is 31 times its hash.
        return 31 * (31 * (31 * (31 * (31 * (31 * (make != null ? make.hashCode() : 0) + (model != null ? model.hashCode() : 0)) + (color != null ? color.hashCode() : 0)) + (plateNumber != null ? plateNumber.hashCode() : 0)) + (stnkUrl != null ? stnkUrl.hashCode() : 0)) + (modelId != null ? modelId.hashCode() : 0)) + (colorId != null ? colorId.hashCode() : hashCode);
    }

    public String toString() {
        // The label NewVehicleSubmissionRequest and the key licensePlate differ from the class and
        // field names.
        return "NewVehicleSubmissionRequest(make=" + make + ", model=" + model + ", color=" + color + ", licensePlate=" + plateNumber + ", stnkUrl=" + stnkUrl + ", modelId=" + modelId + ", colorId=" + colorId + ")";
    }
}

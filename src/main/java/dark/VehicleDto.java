/*
 * Gson-mapped vehicle record; the JSON field type fills vehicleType, and the others keep their
 * names.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class VehicleDto {
    @SerializedName("makeAndModel")
    public String makeAndModel;
    @SerializedName("taxiId")
    public String taxiId;
    @SerializedName("type")
    public String vehicleType;
}

/*
 * Immutable request body that pairs a driver id, location, vehicle type and one-time code. Gson
 * writes the fields under the snake_case names in the annotations, and equals, hashCode and
 * toString cover all four fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class HailDriverSubmitOtpRequest {

    @SerializedName("driver_id")
    private final int driverId;
    @SerializedName("driver_location")
    private final String driverLocation;
    @SerializedName("vehicle_type")
    private final String vehicleType;
    @SerializedName("otp")
    private final String otp;

    public String toString() {
        return "HailDriverSubmitOtpRequest(driverId=" + this.driverId + ", driverLocation=" + this.driverLocation + ", vehicleType=" + this.vehicleType + ", otp=" + this.otp + ")";
    }

    /**
     * Integer.hashCode returns the id itself, and each string then folds in with 31, with null
     * counting as 0. For example, id 7 with all strings null gives 7 times 31 cubed, 208537.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.driverId);
        result = result * 31;
        String text = this.driverLocation;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.vehicleType;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.otp;
        return result + (text != null ? text.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HailDriverSubmitOtpRequest) {
                HailDriverSubmitOtpRequest request = (HailDriverSubmitOtpRequest)other;
                if (this.driverId == request.driverId && Intrinsics.areEqual(this.driverLocation, request.driverLocation) && Intrinsics.areEqual(this.vehicleType, request.vehicleType) && Intrinsics.areEqual(this.otp, request.otp)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * No validation is done: the strings may be null and the id is stored unchecked.
     */
    public HailDriverSubmitOtpRequest(int driverId, String driverLocation, String vehicleType, String otp) {
        this.driverId = driverId;
        this.driverLocation = driverLocation;
        this.vehicleType = vehicleType;
        this.otp = otp;
    }

}

/*
 * Holds one LatLng3, which Gson writes under the driver_location key.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class DriverLocationRequest4 {
    @SerializedName("driver_location")
    LatLng3 driverLocation;

    public DriverLocationRequest4(LatLng3 driverLocation) {
        this.driverLocation = driverLocation;
    }
}

/*
 * Request body carrying the driver location as a single string under driver_location.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class DriverLocationRequest2 {
    @SerializedName("driver_location")
    public String driverLocation;

    public DriverLocationRequest2(String driverLocation) {
        this.driverLocation = driverLocation;
    }
}

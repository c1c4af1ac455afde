/*
 * Request body carrying a driver's location as one string under driver_location, with value
 * equality on that string.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class DriverLocation2 {
    @SerializedName("driver_location")
    public String driverLocation;

    public DriverLocation2(String driverLocation) {
        this.driverLocation = driverLocation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DriverLocation2 that = (DriverLocation2) o;

        // Two instances with null locations are equal, matching hashCode returning 0 for null.
        return driverLocation != null ? driverLocation.equals(that.driverLocation) : that.driverLocation == null;

    }

    @Override
    public int hashCode() {
        return driverLocation != null ? driverLocation.hashCode() : 0;
    }
}

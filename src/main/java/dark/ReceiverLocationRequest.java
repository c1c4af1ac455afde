/*
 * Request body carrying the driver location and an optional receiver name, with value equality
 * over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ReceiverLocationRequest {
    @SerializedName("driver_location")
    private LatLng3 driverLocation;
    @SerializedName("receiver_name")
    String receiverName;

    /**
     * receiverName stays null here; Gson by default leaves null fields out of the JSON.
     */
    public ReceiverLocationRequest(LatLng3 driverLocation) {
        this.driverLocation = driverLocation;
    }

    public ReceiverLocationRequest(LatLng3 driverLocation, String receiverName) {
        this.driverLocation = driverLocation;
        this.receiverName = receiverName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a subclass instance never equals this one.
        if (o == null || this.getClass() != o.getClass()) return false;

        ReceiverLocationRequest that = (ReceiverLocationRequest) o;

        if (receiverName != null ? !receiverName.equals(that.receiverName) : that.receiverName != null) return false;
        return this.driverLocation != null ? this.driverLocation.equals(that.driverLocation) : that.driverLocation == null;

    }

    @Override
    public int hashCode() {
        // Null fields count as 0: a null name with location hash h gives 31 * 0 + h = h.
        int result = receiverName != null ? receiverName.hashCode() : 0;
        result = 31 * result + (driverLocation != null ? driverLocation.hashCode() : 0);
        return result;
    }
}

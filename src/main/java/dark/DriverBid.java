/*
 * Gson request body carrying a driver id and the location a bid was submitted from, posted through
 * RawApi.post.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class DriverBid {

    @SerializedName("driverId")
    public Integer driverId;

    @SerializedName("submitBidLocation")
    public String submitBidLocation;

    public DriverBid(Integer driverId, String submitBidLocation) {
        this.driverId = driverId;
        this.submitBidLocation = submitBidLocation;
    }
}

package dark;

import com.google.gson.annotations.SerializedName;

/** One stop of a courier order, as read by Gson; the offer shows the first and last stops' addresses. */
public final class CourierPointEntity {
    @SerializedName("address")
    private String address;

    public final String getAddress() {
        return this.address;
    }
}

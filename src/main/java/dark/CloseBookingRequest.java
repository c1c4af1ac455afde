/*
 * Gson model of a close-booking message that converts to a BookingInfo.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class CloseBookingRequest {
    @SerializedName("message")
    String message;
    @SerializedName("orderNo")
    String orderNo;

    public BookingInfo toBookingInfo() {
        // BookingInfo's constructor takes orderNo first, so the order is swapped here.
        return new BookingInfo(orderNo, message);
    }
}

/*
 * Request body that nests a meter amount as {"booking": {"meter_amount": n}} in JSON.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class BookingRequest {
    @SerializedName("booking")
    public Booking booking;

    public BookingRequest(Booking booking) {
        this.booking = booking;
    }

    public static class Booking {
        @SerializedName("meter_amount")
        public Integer meterAmount;

        public Booking(Integer meterAmount) {
            this.meterAmount = meterAmount;
        }
    }
}

package dark;

import com.google.gson.annotations.SerializedName;

/**
 * The body that carries a BookingRequest2, nested under "booking" as BookingRequest nests its own.
 */
public class BookingRequestWrapper {
    @SerializedName("booking")
    public final BookingRequest2 booking;

    public BookingRequestWrapper(BookingRequest2 booking) {
        this.booking = booking;
    }
}

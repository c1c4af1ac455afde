package dark;

import com.google.gson.annotations.SerializedName;

/**
 * The body that carries a BookingEventRequest, nested under "booking" as BookingRequest nests its own.
 */
public class BookingRequestWrapper {
    @SerializedName("booking")
    public final BookingEventRequest booking;

    public BookingRequestWrapper(BookingEventRequest booking) {
        this.booking = booking;
    }
}

/*
 * Gson model of a cancellation event holding a message and an order number, compared by both
 * fields and convertible to a CancelledBooking.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class CancelledBookingResponse extends BaseResponse3 {
    @SerializedName("message")
    String message;
    @SerializedName("orderNo")
    String orderNo;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CancelledBookingResponse that = (CancelledBookingResponse) o;

        // Each field is compared null-safely: both null matches, one null does not.
        if (message != null ? !message.equals(that.message) : that.message != null) {
            return false;
        }
        return orderNo != null ? orderNo.equals(that.orderNo) : that.orderNo == null;

    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances hash equal; both null gives 0.
        int result = message != null ? message.hashCode() : 0;
        result = 31 * result + (orderNo != null ? orderNo.hashCode() : 0);
        return result;
    }

    /**
     * Arguments go in message-then-orderNo order.
     */
    public CancelledBooking toCancelledBooking() {
        return new CancelledBooking(message, orderNo);
    }
}

/*
 * Gson response wrapper that maps the JSON field "booking" to a TransportBooking. Equality, hash
 * and string form all depend on that single value.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BookingFareResponse {
    @SerializedName("booking")
    private TransportBooking booking;

    public final TransportBooking getBooking() {
        return this.booking;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BookingFareResponse) && Intrinsics.areEqual(this.booking, ((BookingFareResponse) obj).booking);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null booking hashes to 0, which matches equals: two wrappers with null bookings are
        // equal.
        TransportBooking booking2 = this.booking;
        if (booking2 != null) {
            return booking2.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "BookingFareResponse(booking=" + this.booking + ')';
    }
}

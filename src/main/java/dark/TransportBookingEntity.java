/*
 * Wraps a single TransportBooking read from the JSON key booking and delegates equality, hash and
 * string form to it. A null booking hashes to 0 and prints as booking=null.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TransportBookingEntity {
    @SerializedName("booking")
    private TransportBooking booking;

    public final TransportBooking getBooking() {
        return this.booking;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportBookingEntity)) {
            return false;
        }
        // The comparison is null-safe, so two entities whose bookings are both null are equal.
        return Intrinsics.areEqual(this.booking, ((TransportBookingEntity) obj).booking);
    }

    @Override
    public int hashCode() {
        TransportBooking transportBooking = this.booking;
        return transportBooking != null ? transportBooking.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TransportBookingEntity(booking=" + this.booking + ")";
    }
}

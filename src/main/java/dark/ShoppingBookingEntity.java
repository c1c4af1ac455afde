/*
 * Wraps a single ShoppingBooking read from the JSON key booking and delegates equality, hash and
 * string form to it. A null booking hashes to 0 and prints as booking=null.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShoppingBookingEntity {
    @SerializedName("booking")
    private ShoppingBooking booking;

    public final ShoppingBooking getBooking() {
        return this.booking;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingBookingEntity)) {
            return false;
        }
        // The comparison is null-safe, so two entities whose bookings are both null are equal.
        return Intrinsics.areEqual(this.booking, ((ShoppingBookingEntity) obj).booking);
    }

    @Override
    public int hashCode() {
        ShoppingBooking shoppingBooking = this.booking;
        return shoppingBooking != null ? shoppingBooking.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ShoppingBookingEntity(booking=" + this.booking + ")";
    }
}

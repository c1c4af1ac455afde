/*
 * Gson-mapped server reply that carries a message and an order number read from the orderNo key.
 * Both fields have getters only, and together they drive equality, hashing and the text form.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ModifiedBookingResponse extends BaseResponse3 {

    @SerializedName("message")
    private String message;

    @SerializedName("orderNo")
    private String orderNumber;

    public final String getMessage() {
        return this.message;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ModifiedBookingResponse) {
                ModifiedBookingResponse other = (ModifiedBookingResponse) o;
                // Compares both fields null-safely. An instanceof check would accept a subclass,
                // but the class is final, so only exact instances can match.
                if (Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.orderNumber, other.orderNumber)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes 31 × message hash + order hash, where a null field counts as 0. For example, a null
     * message with the order "A" hashes to 65.
     */
    @Override
    public int hashCode() {
        String value = this.message;
        int orderHash = 0;
        int messageHash = (value != null ? value.hashCode() : 0) * 31;
        value = this.orderNumber;
        if (value != null) {
            orderHash = value.hashCode();
        }

        return messageHash + orderHash;
    }

    @Override
    public String toString() {
        return "ModifiedBookingResponse(message=" + this.message + ", orderNumber=" + this.orderNumber + ")";
    }
}

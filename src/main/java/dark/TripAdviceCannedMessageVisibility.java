/*
 * Gson-serializable pair of an order number and a flag, kept under a separate preferences key to
 * record the canned-message state for that order. Its equality, hash and string form follow the
 * same pattern as the banner visibility type.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TripAdviceCannedMessageVisibility {
    @SerializedName("order_number")
    private final String orderNumber;
    @SerializedName("status")
    private final boolean status;

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final boolean getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TripAdviceCannedMessageVisibility) {
                TripAdviceCannedMessageVisibility other = (TripAdviceCannedMessageVisibility) obj;
                // Order numbers compare null-safely, and the status flags must also be identical.
                if (Intrinsics.areEqual(this.orderNumber, other.orderNumber)) {
                    if (this.status == other.status) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.orderNumber;
        // A null order number contributes 0 before the multiply by 31.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean z = this.status;
        if (z) {
            z = true;
        }
        // The flag adds 1 when true and 0 when false. For example, status false with order hash h
        // gives 31*h.
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TripAdviceCannedMessageVisibility(orderNumber=" + this.orderNumber + ", status=" + this.status + ")";
    }

    /**
     * The repository creates a new instance on each saveFlag call, overwriting the previous
     * record.
     */
    public TripAdviceCannedMessageVisibility(String str, boolean z) {
        this.orderNumber = str;
        this.status = z;
    }
}

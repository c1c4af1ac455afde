/*
 * Gson-serializable pair of an order number and a flag, stored in preferences to record whether
 * the trip-advice banner was already shown for that order. Equality covers both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TripAdviceBannerVisibility {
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
            if (obj instanceof TripAdviceBannerVisibility) {
                TripAdviceBannerVisibility other = (TripAdviceBannerVisibility) obj;
                // Order numbers compare null-safely, and the flags must also match for equality.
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
        // The order-number hash, with null counted as 0, is multiplied by 31 before the flag is
        // added.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean z = this.status;
        if (z) {
            z = true;
        }
        // true adds 1 and false adds 0. For example, order hash h with status true gives 31*h + 1.
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TripAdviceBannerVisibility(orderNumber=" + this.orderNumber + ", status=" + this.status + ")";
    }

    /**
     * The repository builds a new instance on each flag write, replacing the single stored record.
     */
    public TripAdviceBannerVisibility(String str, boolean z) {
        this.orderNumber = str;
        this.status = z;
    }
}

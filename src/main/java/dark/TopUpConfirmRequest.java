/*
 * Gson request body that pairs an order number with a top-up amount, with value equality over both
 * fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpConfirmRequest {
    @SerializedName("amount")
    private final double amount;
    @SerializedName("order_number")
    private final String orderId;

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (!(obj instanceof TopUpConfirmRequest)) {
                return false;
            }
            TopUpConfirmRequest topUpConfirmRequest = (TopUpConfirmRequest) obj;
            // Amounts compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
            // unlike ==.
            if (!Intrinsics.areEqual(this.orderId, topUpConfirmRequest.orderId) || Double.compare(this.amount, topUpConfirmRequest.amount) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.orderId;
        // Standard 31-based combination, in which a null order number contributes 0.
        return ((str != null ? str.hashCode() : 0) * 31) + DoubleHasher.hashDouble(this.amount);
    }

    @Override
    public java.lang.String toString() {
        return "TopUpConfirmRequest(orderId=" + this.orderId + ", amount=" + this.amount + ")";
    }

    /**
     * The argument order is order number, then amount, which is the reverse of the field
     * declarations.
     */
    public TopUpConfirmRequest(String str, double d) {
        this.orderId = str;
        this.amount = d;
    }
}

/*
 * Gson model wrapping one transaction id, with equality, hashing and toString all built from that
 * id.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemitBalanceData {
    @SerializedName("transaction_id")
    private String transactionId;

    /**
     * True for the same instance or another RemitBalanceData with an equal id; Intrinsics.areEqual
     * makes two null ids equal.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RemitBalanceData) {
                RemitBalanceData remitBalanceData = (RemitBalanceData) o;
                if (Intrinsics.areEqual(transactionId, remitBalanceData.transactionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = transactionId;
        // A null id hashes to 0, in line with equals treating null ids as equal.
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return "RemitBalanceData(transactionId=" + transactionId + ")";
    }
}

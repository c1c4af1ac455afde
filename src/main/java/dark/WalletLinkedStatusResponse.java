/*
 * Gson-mapped reply wrapping the wallet linked status: a success flag plus an optional data
 * object, compared and hashed by both.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WalletLinkedStatusResponse {
    @SerializedName("data")
    private WalletLinkedStatusData data;
    @SerializedName("success")
    private boolean success;

    public final WalletLinkedStatusData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WalletLinkedStatusResponse) {
                WalletLinkedStatusResponse walletLinkedStatusResponse = (WalletLinkedStatusResponse) other;
                // The flags must match, and data is compared null-aware, delegating to the data
                // object's own equals.
                if (this.success == walletLinkedStatusResponse.success && Intrinsics.areEqual(this.data, walletLinkedStatusResponse.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int successHash = this.success ? 1 : 0;
        // The hash is 31 times the flag (1 or 0) plus the data hash, so a failed reply with no
        // data hashes to 0.
        int i = successHash * 31;
        WalletLinkedStatusData walletLinkedStatusData = this.data;
        return i + (walletLinkedStatusData != null ? walletLinkedStatusData.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WalletLinkedStatusResponse(success=" + this.success + ", data=" + this.data + ")";
    }
}

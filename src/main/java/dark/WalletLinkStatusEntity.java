/*
 * Gson response whose data field holds a WalletLinkStatusData, extending SuccessResponse. equals
 * and hashCode look only at data and never call the superclass versions, so two entities with
 * equal data are equal whatever SuccessResponse holds. A null data hashes to 0, and toString
 * prints only data.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WalletLinkStatusEntity extends SuccessResponse {
    @SerializedName("data")
    private WalletLinkStatusData data;

    public final WalletLinkStatusData getData() {
        WalletLinkStatusData walletData = this.data;

        return walletData;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WalletLinkStatusEntity) {
                WalletLinkStatusEntity it = (WalletLinkStatusEntity) other;

                if (Intrinsics.areEqual(this.data, it.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        WalletLinkStatusData walletData = this.data;

        return walletData != null ? walletData.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder it = new StringBuilder();
        it.append("WalletLinkStatusEntity(data=").append(this.data).append(")");
        return it.toString();
    }
}

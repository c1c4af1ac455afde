/*
 * Gson model of a wallet link status, read from linked and eMoneyWalletId; only linked has a
 * getter. equals, hashCode and toString use both fields, so two statuses match only when both the
 * wallet ID and the link flag match.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WalletLinkStatusData {

    @SerializedName("linked")
    private boolean linked;
    @SerializedName("eMoneyWalletId")
    private String eMoneyWalletId;

    public final boolean isLinked() {
        return this.linked;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WalletLinkStatusData) {
                WalletLinkStatusData it = (WalletLinkStatusData) other;

                if (Intrinsics.areEqual(this.eMoneyWalletId, it.eMoneyWalletId)) {
                    if (this.linked == it.linked) {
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
        String it = this.eMoneyWalletId;
        // Example: wallet ID null and linked true give 0 * 31 + 1 = 1; linked false gives 0.
        int result = (it != null ? it.hashCode() : 0) * 31;

        int i = this.linked ? 1 : 0;

        if (i != 0) {
            i = 1;
        }
        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder it = new StringBuilder();
        it.append("WalletLinkStatusData(eMoneyWalletId=").append(this.eMoneyWalletId).append(", linked=")
                .append(this.linked).append(")");

        return it.toString();
    }
}

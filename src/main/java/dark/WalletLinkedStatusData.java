/*
 * Gson-mapped status saying whether an e-money wallet is linked. It carries the wallet id from
 * eMoneyWalletId and the flag from linked. Equality and hashing use both fields, while only the
 * flag is exposed.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WalletLinkedStatusData {
    @SerializedName("eMoneyWalletId")
    private String eMoneyWalletId;
    @SerializedName("linked")
    private boolean linked;

    public final boolean isLinked() {
        return this.linked;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WalletLinkedStatusData) {
                WalletLinkedStatusData walletLinkedStatusData = (WalletLinkedStatusData) other;
                // The id comparison is null-aware, so two records without an id are equal when
                // their flags agree.
                if (Intrinsics.areEqual(this.eMoneyWalletId, walletLinkedStatusData.eMoneyWalletId) && this.linked == walletLinkedStatusData.linked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.eMoneyWalletId;
        // The hash is 31 times the id hash (0 when null) plus 1 when linked; for example, a null
        // id with linked true gives 1.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean z = this.linked;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "WalletLinkedStatusData(eMoneyWalletId=" + this.eMoneyWalletId + ", linked=" + this.linked + ")";
    }
}

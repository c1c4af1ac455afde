/*
 * Gson-mapped wrapper for a wallet balance kept as a string. It is read-only after parsing, and
 * its equality, hash and toString depend on that one field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerWalletBalanceData {
    @SerializedName("balance")
    private String balance;

    public final String getBalance() {
        return this.balance;
    }


    @Override
    public boolean equals(Object o) {
        // Intrinsics.areEqual is null-aware, so two instances with a null balance are equal, which
        // matches hashCode returning 0 for null.
        if (this != o) {
            if (o instanceof ConsumerWalletBalanceData) {
                if (Intrinsics.areEqual(this.balance, ((ConsumerWalletBalanceData) o).balance)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.balance;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ConsumerWalletBalanceData(balance=" + this.balance + ")";
    }
}

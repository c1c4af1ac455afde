/*
 * Gson-mapped payload carrying the customer's balance as a string from the JSON field balance;
 * equality and hashing use that string alone.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerWalletBalanceData {
    @SerializedName("balance")
    private String balance;

    public final String getBalance() {
        return this.balance;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Intrinsics.areEqual is null-aware, so two instances with no balance compare equal.
            return (other instanceof CustomerWalletBalanceData) && Intrinsics.areEqual(this.balance, ((CustomerWalletBalanceData) other).balance);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.balance;
        // A missing balance hashes to 0.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "CustomerWalletBalanceData(balance=" + this.balance + ")";
    }
}

/*
 * Gson-mapped reply carrying the driver's balance, read from the JSON field currentBalance into
 * the numeric field balance.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class DriverWalletBalanceResponse {
    @SerializedName("currentBalance")
    private double balance;

    public final double getBalance() {
        return this.balance;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0, consistent with
            // Double.hashCode.
            return (other instanceof DriverWalletBalanceResponse) && Double.compare(this.balance, ((DriverWalletBalanceResponse) other).balance) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.balance);
    }

    @Override
    public String toString() {
        return "DriverWalletBalanceResponse(balance=" + this.balance + ")";
    }
}

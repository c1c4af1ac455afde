/*
 * Immutable request body carrying one integer amount, with equality, hashing and text form built
 * on that amount.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;

public final class RemitBalanceRequest {
    @SerializedName("amount")
    private final int amount;

    public RemitBalanceRequest(int amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once; otherwise only another RemitBalanceRequest with the
        // same amount is equal, and null fails the instanceof test.
        return this != o ? o instanceof RemitBalanceRequest && this.amount == ((RemitBalanceRequest) o).amount : true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.amount);
    }

    @Override
    public String toString() {
        return "GoPayRemitDriverBalanceRequest(amount=" + this.amount + ")";
    }
}

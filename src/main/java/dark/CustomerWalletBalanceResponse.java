/*
 * Gson-mapped wrapper for a customer wallet balance reply: a success flag plus an optional data
 * object. Equality and hashing are built from both fields, but only data has a getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerWalletBalanceResponse {
    @SerializedName("data")
    private CustomerWalletBalanceData data;
    @SerializedName("success")
    private boolean success;

    public final CustomerWalletBalanceData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomerWalletBalanceResponse) {
                CustomerWalletBalanceResponse customerWalletBalanceResponse = (CustomerWalletBalanceResponse) other;
                // Both fields must match; data is compared null-aware, so two replies without data
                // are equal when their flags agree.
                if (this.success == customerWalletBalanceResponse.success && Intrinsics.areEqual(this.data, customerWalletBalanceResponse.data)) {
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
        // The hash is 31 times the flag (1 or 0) plus the data hash; for example, success true
        // with null data gives 31.
        int i = successHash * 31;
        CustomerWalletBalanceData customerWalletBalanceData = this.data;
        return i + (customerWalletBalanceData != null ? customerWalletBalanceData.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CustomerWalletBalanceResponse(success=" + this.success + ", data=" + this.data + ")";
    }
}

/*
 * Gson-mapped wallet balance reply that adds a data payload to the SuccessResponse base. Equality,
 * hashing and toString look only at data; they do not call the SuccessResponse versions, so
 * inherited state is ignored.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerWalletBalanceResponse extends SuccessResponse {
    @SerializedName("data")
    private ConsumerWalletBalanceData data;

    public final ConsumerWalletBalanceData getData() {
        return this.data;
    }


    @Override
    public boolean equals(Object o) {
        // Two responses whose data is null compare equal, and both hash to 0.
        if (this != o) {
            if (o instanceof ConsumerWalletBalanceResponse) {
                if (Intrinsics.areEqual(this.data, ((ConsumerWalletBalanceResponse) o).data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ConsumerWalletBalanceData consumerWalletBalanceData = this.data;
        return consumerWalletBalanceData != null ? consumerWalletBalanceData.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ConsumerWalletBalanceResponse(data=" + this.data + ")";
    }
}

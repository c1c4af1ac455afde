/*
 * Wraps one voucher id as the body of a redeem request, which Gson writes under the key
 * voucher_id.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemVoucherRequest {

    @SerializedName("voucher_id")
    private final String voucherId;

    public RedeemVoucherRequest(String voucherId) {
        this.voucherId = voucherId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RedeemVoucherRequest) && Intrinsics.areEqual(this.voucherId, ((RedeemVoucherRequest) obj).voucherId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.voucherId;
        // A null id hashes to 0, which agrees with equals treating two requests with null ids as
        // equal.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RedeemVoucherRequest(voucher_id=" + this.voucherId + ")";
    }
}

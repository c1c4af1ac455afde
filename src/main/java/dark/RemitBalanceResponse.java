/*
 * Gson response model whose data field carries the remit result, with hashing and text form built
 * on that field as well.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality compares only data. Fields inherited from SuccessResponse are ignored.
 */
public final class RemitBalanceResponse extends SuccessResponse {

    @SerializedName("data")
    private RemitBalanceData data;

    @Override
    public boolean equals(Object obj) {
        // Intrinsics.areEqual is a null-safe equals, so two responses with null data are equal.
        return this != obj ? obj instanceof RemitBalanceResponse && Intrinsics.areEqual(this.data, ((RemitBalanceResponse) obj).data) : true;
    }

    @Override
    public int hashCode() {
        // Null data hashes to 0, matching equals, where two null data values are equal.
        RemitBalanceData remitBalanceData = this.data;
        if (remitBalanceData != null) {
            return remitBalanceData.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "GoPayRemitDriverBalanceResponse(data=" + this.data + ")";
    }
}

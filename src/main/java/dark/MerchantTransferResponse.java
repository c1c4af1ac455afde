/*
 * Immutable wrapper around a MerchantTransferData, filled either by Gson from the data key or by
 * the constructor. Equality, hashing and toString all depend on that one field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantTransferResponse {

    @SerializedName("data")
    private final MerchantTransferData data;

    public MerchantTransferResponse(MerchantTransferData data) {
        super();
        this.data = data;
    }

    public final MerchantTransferData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MerchantTransferResponse) {
                if (Intrinsics.areEqual(this.data, ((MerchantTransferResponse)other).data)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        MerchantTransferData data = this.data;
        // A null payload hashes to 0, matching equals, which treats two null payloads as equal.
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MerchantTransferResponse(data=" + this.data + ")";
    }
}

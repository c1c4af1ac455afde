/*
 * JSON model for an address whose only field, addressDetail, is filled by Gson from the
 * address_detail key. Equality and hashing depend on that field alone.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiverAddress {

    @SerializedName("address_detail")
    private String addressDetail;

    public final String getAddressDetail() {
        return this.addressDetail;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReceiverAddress) {
                // areEqual treats two null details as equal.
                if (Intrinsics.areEqual(this.addressDetail, ((ReceiverAddress)other).addressDetail)) {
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
        String addressDetail = this.addressDetail;
        // A null detail maps to 0, so two objects that are equal with null details still share a
        // hash code.
        return addressDetail != null ? addressDetail.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Address(addressDetail=" + this.addressDetail + ")";
    }
}

/*
 * Address value read from JSON through Gson. Equality and hash are computed from all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DetailedAddress {
    /**
     * Gson fills these fields from the snake_case keys. A key absent from the JSON leaves its
     * field null.
     */
    @SerializedName("address_detail")
    private String addressDetail;
    @SerializedName("city")
    private String city;
    @SerializedName("postal_code")
    private String postalCode;

    public final String getAddressDetail() {
        return this.addressDetail;
    }

    @Override
    public boolean equals(Object obj) {
        // Two addresses are equal when each pair of fields is equal or both are null, because
        // Intrinsics.areEqual accepts nulls.
        if (this != obj) {
            if (obj instanceof DetailedAddress) {
                DetailedAddress detailedAddress = (DetailedAddress) obj;
                if (Intrinsics.areEqual(this.addressDetail, detailedAddress.addressDetail) && Intrinsics.areEqual(this.city, detailedAddress.city) && Intrinsics.areEqual(this.postalCode, detailedAddress.postalCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.addressDetail;
        // Uses a multiplier of 31 and counts null as 0, so an address with every field null hashes
        // to 0. Equal addresses always get equal hashes.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String city = this.city;
        int result1 = (result + (city != null ? city.hashCode() : 0)) * 31;
        String postalCode = this.postalCode;
        return result1 + (postalCode != null ? postalCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("DetailedAddress(addressDetail=").append(this.addressDetail).append(", city=").append(this.city).append(", postalCode=");
        return append.append(this.postalCode).append(")").toString();
    }
}

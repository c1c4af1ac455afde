/*
 * Immutable value holding an address string with a latitude and longitude, filled from JSON
 * through Gson's field names and compared by value. It is used as the pickup, drop-off, start and
 * end address in the order-detail data, entity and model types.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Double;
import kotlin.jvm.internal.Intrinsics;

public final class Address {
    @SerializedName("address")
    private final String address;
    @SerializedName("latitude")
    private final double latitude;
    @SerializedName("longitude")
    private final double longitude;

    /**
     * The constructor argument is named fullAddress but is stored in the field that Gson maps to
     * the JSON key "address".
     */
    public Address(String fullAddress, double latitude, double longitude) {
        this.address = fullAddress;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final String getAddress() {
        return this.address;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Address)) {
            return false;
        }

        Address address = (Address) obj;
        // Double.compare is used instead of ==, so two NaN coordinates count as equal while 0.0
        // and -0.0 do not, which keeps equals consistent with Double.hashCode below.
        return Intrinsics.areEqual(this.address, address.address) && Double.compare(this.latitude, address.latitude) == 0 && Double.compare(this.longitude, address.longitude) == 0;
    }

    @Override
    public int hashCode() {
        String string = this.address;
        // A null address adds 0 to the hash, matching equals, which treats two null addresses as
        // equal.
        return ((string != null ? string.hashCode() : 0) * 31 + Double.hashCode(this.latitude)) * 31 + Double.hashCode(this.longitude);
    }

    @Override
    public String toString() {
        return "Address(fullAddress=" + this.address + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}

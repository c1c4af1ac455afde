/*
 * Holds one stop's location and contact data, with fields named for Gson, plus value-style
 * equality and a bitmask copy helper. The constructor takes its arguments in a different order
 * from the field declarations: contact name, address, phone, latitude, longitude, landmark,
 * address name, owner flag. copy and copyWithDefaults$default follow that same order, and equals
 * and hashCode cover all eight fields, so two locations match only when every field does.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CourierLocation {
    @SerializedName("address_name")
    private final String addressName;
    @SerializedName("address")
    private final String address;
    @SerializedName("name")
    private final String contactName;
    @SerializedName("lat")
    private final double latitude;
    @SerializedName("landmark")
    private final String landmark;
    @SerializedName("lng")
    private final double longitude;
    /**
     * A boxed Boolean, so it can be null as well as true or false; equals and hashCode both handle
     * the null case.
     */
    @SerializedName("is_owner")
    private final Boolean isOwner;
    @SerializedName("phone")
    private final String phone;

    public final String getContactName() {
        return this.contactName;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getLandmark() {
        return this.landmark;
    }

    public final String getAddressName() {
        return this.addressName;
    }

    public final Boolean getIsOwner() {
        return this.isOwner;
    }

    /**
     * Arguments are assigned by position: the first string is the contact name, the second the
     * address and the third the phone, so callers must follow this order, not the field order.
     */
    public CourierLocation(String str, String str2, String str3, double d, double d2, String str4, String str5, Boolean bool) {
        this.contactName = str;
        this.address = str2;
        this.phone = str3;
        this.latitude = d;
        this.longitude = d2;
        this.landmark = str4;
        this.addressName = str5;
        this.isOwner = bool;
    }

    public static CourierLocation copyWithDefaults$default(CourierLocation courierLocation, String str, String str2, String str3, double d, double d2, String str4, String str5, Boolean bool, int i, Object obj) {
        CourierLocation courierLocation2 = courierLocation;
        int i2 = i;
        // Each mask bit, from 1 for contactName to 128 for isOwner, keeps this instance's value
        // instead of the argument. Example: mask 0xF7 has every bit set except 8, so only latitude
        // is replaced.
        return courierLocation.copy((i2 & 1) != 0 ? courierLocation2.contactName : str, (i2 & 2) != 0 ? courierLocation2.address : str2, (i2 & 4) != 0 ? courierLocation2.phone : str3, (i2 & 8) != 0 ? courierLocation2.latitude : d, (i2 & 16) != 0 ? courierLocation2.longitude : d2, (i2 & 32) != 0 ? courierLocation2.landmark : str4, (i2 & 64) != 0 ? courierLocation2.addressName : str5, (i2 & 128) != 0 ? courierLocation2.isOwner : bool);
    }

    @Override
    public String toString() {
        // In this text the addressName field is labelled addressPoi.
        return "CourierLocation(contactName=" + this.contactName + ", address=" + this.address + ", phone=" + this.phone + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", landmark=" + this.landmark + ", addressPoi=" + this.addressName + ", isOwner=" + this.isOwner + ")";
    }

    @Override
    public int hashCode() {
        String str = this.contactName;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.address;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.phone;
        // Latitude and longitude are folded in between the phone and landmark terms, the same
        // order in which equals checks the fields.
        int hashCode2 = (((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + DoubleHasher.hashDouble(this.latitude)) * 31) + DoubleHasher.hashDouble(this.longitude)) * 31;
        str2 = this.landmark;
        hashCode2 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.addressName;
        hashCode2 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Boolean bool = this.isOwner;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CourierLocation) {
                CourierLocation courierLocation = (CourierLocation) obj;
                // Coordinates go through Double.compare, so NaN matches NaN while 0.0 and -0.0
                // differ.
                if (Intrinsics.areEqual(this.contactName, courierLocation.contactName) && Intrinsics.areEqual(this.address, courierLocation.address) && Intrinsics.areEqual(this.phone, courierLocation.phone) && Double.compare(this.latitude, courierLocation.latitude) == 0 && Double.compare(this.longitude, courierLocation.longitude) == 0 && Intrinsics.areEqual(this.landmark, courierLocation.landmark) && Intrinsics.areEqual(this.addressName, courierLocation.addressName) && Intrinsics.areEqual(this.isOwner, courierLocation.isOwner)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final CourierLocation copy(String str, String str2, String str3, double d, double d2, String str4, String str5, Boolean bool) {
        return new CourierLocation(str, str2, str3, d, d2, str4, str5, bool);
    }
}

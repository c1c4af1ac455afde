/*
 * Serializable value holder for a driver's id, phone, name, bike, rating and image URL, read
 * through getters only. Equality, hashing and toString all cover the same six fields in
 * declaration order. A null field counts as a value of its own, so instances with matching fields,
 * nulls included, behave as the same key in hash-based collections.
 */
package dark;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DriverDetail implements Serializable {

    private String id;

    public final String getId() {
        return this.id;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getName() {
        return this.name;
    }

    public final String getBike() {
        return this.bike;
    }

    public final Integer getRating() {
        return this.rating;
    }

    public final String getImageURL() {
        return this.imageURL;
    }
    private String phone;
    private String name;
    private String bike;
    private Integer rating;
    private String imageURL;

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so two
     * instances with every field null compare equal; null or any other type returns false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DriverDetail) {
                DriverDetail driverDetail = (DriverDetail) obj;
                if (Intrinsics.areEqual(this.id, driverDetail.id) && Intrinsics.areEqual(this.phone, driverDetail.phone) && Intrinsics.areEqual(this.name, driverDetail.name) && Intrinsics.areEqual(this.bike, driverDetail.bike) && Intrinsics.areEqual(this.rating, driverDetail.rating) && Intrinsics.areEqual(this.imageURL, driverDetail.imageURL)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, a null field adding 0 and overflow
     * wrapping silently; e.g. with only rating set to 5 the result is (0 + 5) * 31 + 0 = 155,
     * because imageURL is added after the last multiply.
     */
    public int hashCode() {
        int i = 0;
        String str = this.id;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.phone;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.bike;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Integer num = this.rating;
        int hashCode5 = (hashCode4 + (num != null ? num.hashCode() : 0)) * 31;
        String str5 = this.imageURL;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode5 + i;
    }

    /**
     * Includes every field, phone and image URL among them, so the output carries the full
     * contents of the object.
     */
    public String toString() {
        return "DriverDetail(id=" + this.id + ", phone=" + this.phone + ", name=" + this.name + ", bike=" + this.bike + ", rating=" + this.rating + ", imageURL=" + this.imageURL + ")";
    }
}

/*
 * Gson-mapped entry of the lock screen value list: a phone country code with a name, a target date
 * string and a legacy package. The class declares no constructor or setters, so its fields get
 * values only through Gson reflection. A field the JSON omits stays null. equals and hashCode
 * compare all four fields and tolerate nulls.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LockScreenData {
    /**
     * Compared against the country code passed to LockScreenDataSource.getLockScreenState to pick
     * the entry.
     */
    @SerializedName("phone_country_code")
    private String phoneCountryCode;
    @SerializedName("name")
    private String name;
    @SerializedName("target_date")
    private String targetDate;
    /**
     * Becomes the package that the lock screen's button opens in the Play Store.
     */
    @SerializedName("legacy_package")
    private String legacyPackage;

    public final String getPhoneCountryCode() {
        return this.phoneCountryCode;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTargetDate() {
        return this.targetDate;
    }

    public final String getLegacyPackage() {
        return this.legacyPackage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LockScreenData) {
            LockScreenData lockScreenData = (LockScreenData) obj;
            if (Intrinsics.areEqual((Object) this.phoneCountryCode, (Object) lockScreenData.phoneCountryCode) && Intrinsics.areEqual((Object) this.name, (Object) lockScreenData.name) && Intrinsics.areEqual((Object) this.targetDate, (Object) lockScreenData.targetDate) && Intrinsics.areEqual((Object) this.legacyPackage, (Object) lockScreenData.legacyPackage)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        String str = this.phoneCountryCode;
        int i = 0;
        // Starts from the first field's hash, with null counting as 0, and multiplies by 31 before
        // adding each next field.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.targetDate;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.legacyPackage;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        return "LockScreenData(phoneCountryCode=" + this.phoneCountryCode + ", name=" + this.name + ", targetDate=" + this.targetDate + ", legacyPackage=" + this.legacyPackage + ")";
    }
}

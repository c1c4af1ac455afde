/*
 * Gson-filled value holding a help line's country code, key and contact number, with equality over
 * all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Descriptor class for calling contact number
 */
public final class HelpLine {

    /**
     * With no setters, these fields are only filled by Gson matching the serialized names; any of
     * them stays null when missing from the JSON.
     */
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("key")
    private String key;
    @SerializedName("contactNumber")
    private String contactNumber;

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getContactNumber() {
        return contactNumber;
    }

    public final String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HelpLine)) return false;
        HelpLine helpLine = (HelpLine) o;
        return Intrinsics.areEqual(countryCode, helpLine.countryCode) &&
                Intrinsics.areEqual(key, helpLine.key) &&
                Intrinsics.areEqual(contactNumber, helpLine.contactNumber);
    }

    @Override
    public int hashCode() {
        // Null fields add 0 and the rest combine with factor 31, consistent with equals, where
        // Intrinsics.areEqual treats two nulls as equal.
        int result = countryCode != null ? countryCode.hashCode() : 0;
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (contactNumber != null ? contactNumber.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HelpLine(countryCode=" + countryCode + ", key=" + key + ", contactNumber=" + contactNumber + ")";
    }
}

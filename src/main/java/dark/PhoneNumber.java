/*
 * Gson model of a phone number in three forms: country code, trimmed number and full phone string.
 * Equality and hashing rest on phone alone.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class PhoneNumber {

    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("phone")
    public String phone;
    @SerializedName("trimmedPhoneNumber")
    public String trimmedPhoneNumber;

    public PhoneNumber(String countryCode2, String trimmedPhoneNumber2, String phone2) {
        this.countryCode = countryCode2;
        this.trimmedPhoneNumber = trimmedPhoneNumber2;
        this.phone = phone2;
    }

    @Override
    public boolean equals(Object obj) {
        String str;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PhoneNumber phoneNumber = (PhoneNumber) obj;
        str = this.phone;
        // countryCode and trimmedPhoneNumber are ignored, so two numbers with the same phone but
        // different country codes are equal; two null phones are equal too.
        if (str != null) return str.equals(phoneNumber.phone);
        if (phoneNumber.phone != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null phone hashes to 0, matching equals, where two null phones are equal.
        return this.phone != null ? this.phone.hashCode() : 0;

    }
}

/*
 * Gson-mapped name and phone pair with null-tolerant value equality, convertible into a
 * PersonName.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ContactInfo {
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ContactInfo that = (ContactInfo) o;

        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        return phone != null ? phone.equals(that.phone) : that.phone == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        return result;
    }


    /**
     * Passes name then phone positionally. Either may be null, since nothing here checks them.
     */
    public PersonName toContact() {
        return new PersonName(name, phone);
    }
}

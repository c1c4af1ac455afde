/*
 * Holds a name, value and type triple serialized by Gson, with value-based equality and hashing
 * over all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class CustomFormField {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
    @SerializedName("type")
    public String type;

    /**
     * Two fields match when both are null or hold equal strings; type is compared last and its
     * result is returned directly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CustomFormField formField2 = (CustomFormField) o;

        if (name != null ? !name.equals(formField2.name) : formField2.name != null) {
            return false;
        }
        if (value != null ? !value.equals(formField2.value) : formField2.value != null) {
            return false;
        }
        return type != null ? type.equals(formField2.type) : formField2.type == null;

    }

    /**
     * Hashes the fields in the same order as equals, with 0 for null, so equal instances always
     * hash alike.
     */
    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    public CustomFormField(String name, String value, String type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() { return name; }

    public String getValue() { return value; }
}

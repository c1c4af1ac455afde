/*
 * Gson-mapped description of one JSON Schema property. It holds the type, title and description;
 * string length and pattern limits; numeric bounds as BigInteger and date bounds as strings; the
 * array item schema and minimum item count; enum values with display names; and a fixed "value".
 * No constructor or setter assigns these fields, so they are filled only when Gson sets them by
 * reflection. All fifteen fields take part in equals, hashCode and toString, including
 * description, which has no getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class JsonSchemaProperties implements Serializable {
    /**
     * Kept as untyped Object so enum entries of any JSON type fit in one list.
     */
    @SerializedName("enum")
    private ArrayList<Object> enumValues;
    /**
     * Nothing here checks that this list has the same length as enumValues.
     */
    @SerializedName("enumNames")
    private ArrayList<String> enumNames;
    @SerializedName("description")
    private String description;
    @SerializedName("items")
    private JsonSchemaArrayItem items;
    /**
     * Date bounds stay raw strings; nothing in this class parses or checks their format.
     */
    @SerializedName("maxDate")
    private String maxDate;
    @SerializedName("maxLength")
    private Integer maxLength;
    /**
     * Gson reads this as BigInteger, so whole numbers beyond the long range still fit. A
     * fractional bound such as 1.5 cannot be read into it.
     */
    @SerializedName("maximum")
    private BigInteger maximum;
    @SerializedName("minDate")
    private String minDate;
    @SerializedName("minItems")
    private Integer minItems;
    @SerializedName("minLength")
    private Integer minLength;
    @SerializedName("minimum")
    private BigInteger minimum;
    @SerializedName("pattern")
    private String pattern;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private JsonSchemaType type;
    /**
     * The JSON key "value" is stored as staticValue and may hold any JSON type.
     */
    @SerializedName("value")
    private Object staticValue;

    public final JsonSchemaType getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getMinLength() {
        return this.minLength;
    }

    public final Integer getMaxLength() {
        return this.maxLength;
    }

    public final String getPattern() {
        return this.pattern;
    }

    public final BigInteger getMinimum() {
        return this.minimum;
    }

    public final BigInteger getMaximum() {
        return this.maximum;
    }

    public final String getMaxDate() {
        return this.maxDate;
    }

    public final String getMinDate() {
        return this.minDate;
    }

    public final JsonSchemaArrayItem getItems() {
        return this.items;
    }

    public final Integer getMinItems() {
        return this.minItems;
    }

    public final ArrayList<Object> getEnumValues() {
        return this.enumValues;
    }

    public final ArrayList<String> getEnumNames() {
        return this.enumNames;
    }

    public final Object getStaticValue() {
        return this.staticValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonSchemaProperties)) {
            return false;
        }
        JsonSchemaProperties jsonSchemaProperties = (JsonSchemaProperties) obj;
        // Compares the fields in the same order that hashCode uses. The lists are equal only when
        // their elements match in the same order, and two null fields count as equal.
        return Intrinsics.areEqual(this.type, jsonSchemaProperties.type) && Intrinsics.areEqual(this.title, jsonSchemaProperties.title) && Intrinsics.areEqual(this.description, jsonSchemaProperties.description) && Intrinsics.areEqual(this.minLength, jsonSchemaProperties.minLength) && Intrinsics.areEqual(this.maxLength, jsonSchemaProperties.maxLength) && Intrinsics.areEqual(this.pattern, jsonSchemaProperties.pattern) && Intrinsics.areEqual(this.minimum, jsonSchemaProperties.minimum) && Intrinsics.areEqual(this.maximum, jsonSchemaProperties.maximum) && Intrinsics.areEqual(this.maxDate, jsonSchemaProperties.maxDate) && Intrinsics.areEqual(this.minDate, jsonSchemaProperties.minDate) && Intrinsics.areEqual(this.items, jsonSchemaProperties.items) && Intrinsics.areEqual(this.minItems, jsonSchemaProperties.minItems) && Intrinsics.areEqual(this.enumValues, jsonSchemaProperties.enumValues) && Intrinsics.areEqual(this.enumNames, jsonSchemaProperties.enumNames) && Intrinsics.areEqual(this.staticValue, jsonSchemaProperties.staticValue);
    }

    @Override
    public int hashCode() {
        JsonSchemaType jsonSchemaType = this.type;
        int i = 0;
        // Runs a 31-multiplier chain over the fields in equals order, with a null field adding 0.
        // An instance whose fields are all null therefore hashes to 0. Int overflow wraps
        // silently, which is harmless for a hash.
        int hashCode = ((jsonSchemaType != null ? jsonSchemaType.hashCode() : 0) * 31) + (this.title != null ? this.title.hashCode() : 0);
        String str = this.description;
        int hashCode2 = (((hashCode * 31) + (str != null ? str.hashCode() : 0)) * 31) + (this.minLength != null ? this.minLength.hashCode() : 0);
        Integer num = this.maxLength;
        int hashCode3 = (((hashCode2 * 31) + (num != null ? num.hashCode() : 0)) * 31) + (this.pattern != null ? this.pattern.hashCode() : 0);
        BigInteger bigInteger = this.minimum;
        int hashCode4 = (((hashCode3 * 31) + (bigInteger != null ? bigInteger.hashCode() : 0)) * 31) + (this.maximum != null ? this.maximum.hashCode() : 0);
        String str2 = this.maxDate;
        int hashCode5 = (((hashCode4 * 31) + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.minDate != null ? this.minDate.hashCode() : 0);
        JsonSchemaArrayItem jsonSchemaArrayItem = this.items;
        int hashCode6 = (((hashCode5 * 31) + (jsonSchemaArrayItem != null ? jsonSchemaArrayItem.hashCode() : 0)) * 31) + (this.minItems != null ? this.minItems.hashCode() : 0);
        ArrayList<Object> arrayList = this.enumValues;
        int hashCode7 = (((hashCode6 * 31) + (arrayList != null ? arrayList.hashCode() : 0)) * 31) + (this.enumNames != null ? this.enumNames.hashCode() : 0);
        Object obj = this.staticValue;
        if (obj != null) {
            i = obj.hashCode();
        }
        return (hashCode7 * 31) + i;
    }

    @Override
    public String toString() {
        // The label reads "JSONSchemaProperties", and enumValues prints as "enum=" after its JSON
        // key, not its field name.
        return "JSONSchemaProperties(type=" + this.type + ", title=" + this.title + ", description=" + this.description + ", minLength=" + this.minLength + ", maxLength=" + this.maxLength + ", pattern=" + this.pattern + ", minimum=" + this.minimum + ", maximum=" + this.maximum + ", maxDate=" + this.maxDate + ", minDate=" + this.minDate + ", items=" + this.items + ", minItems=" + this.minItems + ", enum=" + this.enumValues + ", enumNames=" + this.enumNames + ", staticValue=" + this.staticValue + ")";
    }
}

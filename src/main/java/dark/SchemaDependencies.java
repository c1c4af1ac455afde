/*
 * Holds a JSON Schema dependency block: alternative schemas under oneOf, per-property schemas, and
 * the set of required names. There are no setters; @SerializedName binds each field to its JSON
 * key for Gson. equals, hashCode and toString cover all three fields and treat null as an ordinary
 * value.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SchemaDependencies implements Serializable {
    @SerializedName("oneOf")
    private ArrayList<JsonSchema> oneOf;
    @SerializedName("properties")
    private Map<String, JsonSchemaProperties> properties;
    @SerializedName("required")
    private Set<String> required;

    public final Map<String, JsonSchemaProperties> getProperties() {
        return this.properties;
    }

    public final Set<String> getRequired() {
        return this.required;
    }

    public final ArrayList<JsonSchema> getOneOf() {
        return this.oneOf;
    }

    /**
     * Each field is compared with the null-safe Intrinsics.areEqual, so two instances whose fields
     * are all null are equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SchemaDependencies) {
                SchemaDependencies that = (SchemaDependencies)other;
                if (Intrinsics.areEqual(this.properties, that.properties) && Intrinsics.areEqual(this.required, that.required) && Intrinsics.areEqual(this.oneOf, that.oneOf)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the three hashes with multiplier 31, counting null as 0. For example, properties null,
     * required hashing to 5 and oneOf null give (0*31+5)*31+0 = 155.
     */
    public int hashCode() {
        Map<String, JsonSchemaProperties> properties = this.properties;
        int result = (properties != null ? properties.hashCode() : 0) * 31;
        Set<String> required = this.required;
        result = (result + (required != null ? required.hashCode() : 0)) * 31;
        ArrayList<JsonSchema> oneOf = this.oneOf;
        return result + (oneOf != null ? oneOf.hashCode() : 0);
    }

    public String toString() {
        return "SchemaDependencies(properties=" + this.properties + ", required=" + this.required + ", oneOf=" + this.oneOf + ")";
    }
}

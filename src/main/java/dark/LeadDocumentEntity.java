/*
 * Gson-mapped lead document: id, key and name strings, the submitted properties as a map, and two
 * string maps of errors, with value equality and hashing over all six fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class LeadDocumentEntity {
    /**
     * Each of the three maps stays null, not empty, when its key ("errors", "properties",
     * "unresolved_errors") is missing from the JSON, so callers must check for null.
     */
    @SerializedName("errors")
    private HashMap<String, String> errors;
    /**
     * Values are typed Object, so Gson fills them with whatever JSON shape arrives; nested objects
     * become maps, arrays become lists, and numbers arrive as Double.
     */
    @SerializedName("properties")
    private HashMap<String, Object> formData;
    @SerializedName("id")
    private String id;
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("unresolved_errors")
    private HashMap<String, String> unresolvedErrors;

    public final String getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the held map itself, so changes made through it alter this entity's equality and
     * hash.
     */
    public final HashMap<String, Object> getFormData() {
        return this.formData;
    }

    public final HashMap<String, String> getUnresolvedErrors() {
        return this.unresolvedErrors;
    }

    public final HashMap<String, String> getErrors() {
        return this.errors;
    }

    /**
     * Maps compare by contents through HashMap.equals, so two entities parsed from the same JSON
     * are equal even though their map instances differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeadDocumentEntity)) {
            return false;
        }
        LeadDocumentEntity leadDocumentEntity = (LeadDocumentEntity) obj;
        if (!Intrinsics.areEqual((Object) this.id, (Object) leadDocumentEntity.id) || !Intrinsics.areEqual((Object) this.key, (Object) leadDocumentEntity.key) || !Intrinsics.areEqual((Object) this.name, (Object) leadDocumentEntity.name) || !Intrinsics.areEqual((Object) this.formData, (Object) leadDocumentEntity.formData) || !Intrinsics.areEqual((Object) this.unresolvedErrors, (Object) leadDocumentEntity.unresolvedErrors) || !Intrinsics.areEqual((Object) this.errors, (Object) leadDocumentEntity.errors)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields in the same order as equals, with multiplier 31 and null as 0, and the
     * arithmetic wraps; id "a" alone gives 97 * 31^5 = 2777027647, which overflows int to
     * -1517939649.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String key = this.key;
        int keyHash = (hashCode + (key != null ? key.hashCode() : 0)) * 31;
        String name = this.name;
        int nameHash = (keyHash + (name != null ? name.hashCode() : 0)) * 31;
        HashMap<String, Object> formData = this.formData;
        int formDataHash = (nameHash + (formData != null ? formData.hashCode() : 0)) * 31;
        HashMap<String, String> unresolvedErrors = this.unresolvedErrors;
        int unresolvedErrorsHash = (formDataHash + (unresolvedErrors != null ? unresolvedErrors.hashCode() : 0)) * 31;
        HashMap<String, String> errors = this.errors;
        if (errors != null) {
            i = errors.hashCode();
        }
        return unresolvedErrorsHash + i;
    }

    @Override
    public String toString() {
        return "LeadDocumentEntity(id=" + this.id + ", key=" + this.key + ", name=" + this.name + ", formData=" + this.formData + ", unresolvedErrors=" + this.unresolvedErrors + ", errors=" + this.errors + ")";
    }
}

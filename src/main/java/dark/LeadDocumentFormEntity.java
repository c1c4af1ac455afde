/*
 * Gson-mapped description of one lead document form: its key, name and form name, plus flags for
 * whether it is optional and whether it is ocrable, with value equality over all five fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LeadDocumentFormEntity {
    @SerializedName("form_name")
    private String formName;
    /**
     * Both booleans stay false when the JSON omits them, since Gson leaves a primitive field at
     * its default.
     */
    @SerializedName("ocrable")
    private boolean ocrable;
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("optional")
    private boolean optional;

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final String getFormName() {
        return this.formName;
    }

    public final boolean isOptional() {
        return this.optional;
    }

    public final boolean isOcrAble() {
        return this.ocrable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeadDocumentFormEntity)) {
            return false;
        }
        LeadDocumentFormEntity leadDocumentFormEntity = (LeadDocumentFormEntity) obj;
        // Strings compare null-safely and flags by value, and any single difference makes the
        // entities unequal.
        if (!Intrinsics.areEqual((Object) this.key, (Object) leadDocumentFormEntity.key) || !Intrinsics.areEqual((Object) this.name, (Object) leadDocumentFormEntity.name) || !Intrinsics.areEqual((Object) this.formName, (Object) leadDocumentFormEntity.formName) || this.optional != leadDocumentFormEntity.optional || this.ocrable != leadDocumentFormEntity.ocrable) {
            return false;
        }
        return true;
    }

    /**
     * The strings fold as key, name, form name with multiplier 31 and null as 0, then optional and
     * ocrable add 1 or 0; with all strings null, optional true and ocrable false this gives (0 +
     * 1) * 31 + 0 = 31, or 32 if ocrable is also true.
     */
    @Override
    public int hashCode() {
        String key = this.key;
        int i = 0;
        int hashCode = (key != null ? key.hashCode() : 0) * 31;
        String name = this.name;
        int nameHash = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        String formName = this.formName;
        if (formName != null) {
            i = formName.hashCode();
        }
        int formNameHash = (nameHash + i) * 31;
        boolean optional = this.optional;
        int ocrableValue = 1;
        int optionalValue = optional ? 1 : 0;
        int optionalHash = (formNameHash + optionalValue) * 31;
        boolean ocrable = this.ocrable;
        if (!ocrable) {
            ocrableValue = 0;
        }
        return optionalHash + ocrableValue;
    }

    @Override
    public String toString() {
        // The flags are labelled isOptional and isOcrAble here rather than by their JSON keys.
        return "LeadDocumentFormEntity(key=" + this.key + ", name=" + this.name + ", formName=" + this.formName + ", isOptional=" + this.optional + ", isOcrAble=" + this.ocrable + ")";
    }
}

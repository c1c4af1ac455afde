/*
 * Holds a form's UI layout mapped from JSON by Gson: per-field properties keyed by name, a field
 * order, a read-only flag and submit settings. setReadOnly(true) marks every field read-only, and
 * applyHiddenElements sets each field's read-only state from a list of names. equals, hashCode and
 * toString cover all four fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class UISchema implements Serializable {
    @SerializedName("properties")
    private LinkedHashMap<String, UISchemaProperties> elements;

    @SerializedName("order")
    private ArrayList<String> order;

    @SerializedName("ui:readOnly")
    private Boolean readOnly;

    @SerializedName("submit")
    private SubmitSchema submitSchema;

    public final void setReadOnly(boolean z) {
        this.readOnly = Boolean.valueOf(z);
        // Acts only when true; passing false records false but leaves fields already marked
        // read-only unchanged.
        applyReadOnly();
    }

    public final LinkedHashMap<String, UISchemaProperties> getElements() {
        return this.elements;
    }

    public final ArrayList<String> getOrder() {
        return this.order;
    }

    public final Boolean getReadOnly() {
        return this.readOnly;
    }

    public final SubmitSchema getSubmitSchema() {
        return this.submitSchema;
    }

    private final void applyReadOnly() {
        if (Intrinsics.areEqual(this.readOnly, true)) {
            // elements must be non-null here, or iteration throws NullPointerException.
            for (Map.Entry<String, UISchemaProperties> next : this.elements.entrySet()) {
                next.getValue().setReadOnly(true);
            }
        }
    }

    public final void applyHiddenElements(List<String> list) {
        for (Map.Entry<String, UISchemaProperties> next : this.elements.entrySet()) {
            // Keys in the list become editable and all others read-only: with fields name and age
            // and list ["name"], name stays editable and age becomes read-only, while an empty
            // list makes every field read-only.
            next.getValue().setReadOnly(!list.contains(next.getKey()));
        }
    }

    @Override
    public int hashCode() {
        LinkedHashMap<String, UISchemaProperties> linkedHashMap = this.elements;
        int i = 0;
        // Combines the four fields with the usual multiplier 31, a null field contributing 0, so
        // equal schemas hash alike.
        int hashCode = (linkedHashMap != null ? linkedHashMap.hashCode() : 0) * 31;
        ArrayList<String> arrayList = this.order;
        int hashCode2 = (hashCode + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        Boolean bool = this.readOnly;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        SubmitSchema schema = this.submitSchema;
        if (schema != null) {
            i = schema.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UISchema)) {
            return false;
        }
        UISchema other = (UISchema) obj;
        // Intrinsics.areEqual treats two nulls as equal, so schemas missing the same fields still
        // compare equal.
        return Intrinsics.areEqual(this.elements, other.elements) && Intrinsics.areEqual(this.order, other.order) && Intrinsics.areEqual(this.readOnly, other.readOnly) && Intrinsics.areEqual(this.submitSchema, other.submitSchema);
    }

    @Override
    public String toString() {
        return "UISchema(elements=" + this.elements + ", order=" + this.order + ", readOnly=" + this.readOnly + ", submitSchema=" + this.submitSchema + ")";
    }
}

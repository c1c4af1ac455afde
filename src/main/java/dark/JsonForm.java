/*
 * Pairs a UI schema with a JSON schema, which Gson reads from the ui_schema and json_schema keys,
 * and forwards read-only and field-order settings to the UI schema. Equality and hashing cover
 * both schemas.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class JsonForm implements Serializable {

    @SerializedName("ui_schema")
    private final UISchema uiSchema;

    @SerializedName("json_schema")
    private final JsonSchema jsonSchema;

    public final void setReadOnly(boolean readOnly) {
        // Assumes uiSchema is not null; a form parsed without a ui_schema key would fail here.
        uiSchema.setReadOnly(readOnly);
    }

    public final void setFieldOrder(List<String> order) {
        uiSchema.applyHiddenElements(order);
    }
    
   
    public final UISchema getUiSchema() {
        return this.uiSchema;
    }

    public final JsonSchema getJsonSchema() {
        return this.jsonSchema;
    }

    public JsonForm(UISchema uiSchema, JsonSchema jsonSchema) {
        super();
        this.uiSchema = uiSchema;
        this.jsonSchema = jsonSchema;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonForm)) {
            return false;
        }
        JsonForm other = (JsonForm) o;
        return Intrinsics.areEqual(uiSchema, other.uiSchema) && Intrinsics.areEqual(jsonSchema, other.jsonSchema);
    }

    @Override
    public int hashCode() {
        // Either schema may be null and then counts as 0; for example, hashes 5 and 7 give 5 * 31
        // + 7 = 162.
        int result = (uiSchema != null ? uiSchema.hashCode() : 0) * 31;
        return result + (jsonSchema != null ? jsonSchema.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "JSONForm(uiSchema=" + uiSchema + ", jsonSchema=" + jsonSchema + ")";
    }
    
}

/*
 * Gson model for the form endpoint response, reading the JSON field "data" into a JsonForm.
 * Equality, hashing and toString all depend on that single field, with null equal to null and
 * hashing to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * FormResponseEntity
 * Model to adapt Network Response to JsonForm
 */
public final class FormResponseEntity {

    @SerializedName(value = "data") private JsonForm jsonForm;

    public final JsonForm getJsonForm() {
        return this.jsonForm;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise only another FormResponseEntity with
        // an equal form matches.
        if (this != other) {
            if (other instanceof FormResponseEntity) {
                FormResponseEntity entity = (FormResponseEntity) other;
                if (Intrinsics.areEqual(this.jsonForm, entity.jsonForm)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        JsonForm form = this.jsonForm;
        return form != null ? form.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FormResponseEntity(jsonForm=" + this.jsonForm + ")";
    }

}

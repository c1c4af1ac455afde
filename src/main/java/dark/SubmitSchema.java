/*
 * Gson fills the two fields from the "persistence" and "focus" keys. The class has no setters and
 * no constructor that takes values, and equals, hashCode and toString all accept either field
 * being null.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/** The "submit" part of a form's UI schema: how its values persist and which field gets focus. */
public final class SubmitSchema implements Serializable {
    @SerializedName("persistence")
    private Persistence persistence;

    @SerializedName("focus")
    private String focusField;

    public final Persistence getPersistence() {
        return persistence;
    }

    public final String getFocusField() {
        return focusField;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so an instance with both fields null hashes to 0 * 31 + 0 = 0.
        return (persistence != null ? persistence.hashCode() : 0) * 31 + (focusField != null ? focusField.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubmitSchema)) {
            return false;
        }
        SubmitSchema other = (SubmitSchema) o;
        // persistence is compared by identity with ==, and focusField by value;
        // Intrinsics.areEqual treats two nulls as equal.
        return persistence == other.persistence && Intrinsics.areEqual(focusField, other.focusField);
    }

    @Override
    public String toString() {
        return "SubmitSchema(persistence=" + persistence + ", focusField=" + focusField + ")";
    }
}

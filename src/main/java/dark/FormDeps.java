/*
 * Carries the editability result that the presenter's buildFormDeps computes and its render
 * methods unpack. Its equality and hash cover all three fields, and both the error map and the
 * field list may be null.
 */
package dark;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class FormDeps {
    private final boolean isEditable;
    private Map<String, String> errorMessages;
    private List<String> editableFields;

    public FormDeps(boolean isEditable, Map<String, String> errorMessages, List<String> editableFields) {
        this.isEditable = isEditable;
        this.errorMessages = errorMessages;
        this.editableFields = editableFields;
    }

    public final boolean isEditable() {
        return this.isEditable;
    }

    public final List<String> getEditableFields() {
        return this.editableFields;
    }

    public final Map<String, String> getErrorMessages() {
        return this.errorMessages;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FormDeps) {
                FormDeps deps = (FormDeps)other;
                // Intrinsics.areEqual treats two nulls as equal, so two instances with the same
                // flag and both collections null are equal.
                if (this.isEditable == deps.isEditable && Intrinsics.areEqual(this.errorMessages, deps.errorMessages) && Intrinsics.areEqual(this.editableFields, deps.editableFields)) {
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
        // For example, isEditable true with both collections null gives 1·31 = 31, then (31 +
        // 0)·31 = 961, then 961 + 0 = 961.
        int editable = this.isEditable ? 1 : 0;
        int result = editable * 31;
        Map<String, String> errorMessages = this.errorMessages;
        result = (result + (errorMessages != null ? errorMessages.hashCode() : 0)) * 31;
        List<String> editableFields = this.editableFields;
        return result + (editableFields != null ? editableFields.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FormDeps(isEditable=" + this.isEditable + ", errorMessages=" + this.errorMessages + ", editableFields=" + this.editableFields + ")";
    }
}

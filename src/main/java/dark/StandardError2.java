/*
 * Gson-mapped single error entry with a code, message, title and severity. It is read-only after
 * parsing and value-equal over all four fields. It appears in ErrorResponse5 either alone or in a
 * list.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StandardError2 {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * Stored as title but read from the messageTitle JSON key, so renaming the field does not
     * change the wire name.
     */
    @SerializedName("messageTitle")
    private String title;

    /**
     * Likewise read from the messageSeverity key.
     */
    @SerializedName("messageSeverity")
    private String severity;

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSeverity() {
        return this.severity;
    }


    @Override
    public boolean equals(Object o) {
        // All four fields must match, compared in declaration order, with a null equal only to a
        // null.
        if (this != o) {
            if (o instanceof StandardError2) {
                if (Intrinsics.areEqual(this.code, ((StandardError2) o).code)) {
                    if (Intrinsics.areEqual(this.message, ((StandardError2) o).message)) {
                        if (Intrinsics.areEqual(this.title, ((StandardError2) o).title)) {
                            if (Intrinsics.areEqual(this.severity, ((StandardError2) o).severity)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds code, message, title and severity with a 31 multiplier, nulls counting 0. For
        // example, all fields null gives 0.
        String str = this.code;
        int result = (str != null ? str.hashCode() : 0) * 31;
        str = this.message;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.title;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.severity;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels itself StandardError and prints title and severity under their field names, not
        // their JSON keys.
        return "StandardError(code=" + this.code + ", message=" + this.message + ", title=" + this.title + ", severity=" + this.severity + ")";
    }
}

/*
 * Gson-mapped error body that may carry a list of errors, a single error, or both. It has value
 * equality over the two and a toString that prints them.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse5 {

    @SerializedName("errors")
    private List<StandardError2> errors;

    @SerializedName("error")
    private StandardError2 error;

    public final List<StandardError2> getErrors() {
        return this.errors;
    }

    public final StandardError2 getError() {
        return this.error;
    }


    @Override
    public boolean equals(Object o) {
        // Both errors and error must match, each compared null-aware, so two bodies with neither
        // field set are equal.
        if (this != o) {
            if (o instanceof ErrorResponse5) {
                if (Intrinsics.areEqual(this.errors, ((ErrorResponse5) o).errors)) {
                    if (Intrinsics.areEqual(this.error, ((ErrorResponse5) o).error)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<StandardError2> list = this.errors;
        // The hash is 31 times the list hash plus the single error's hash, with nulls counting 0,
        // which keeps it consistent with equals.
        int result = list != null ? list.hashCode() : 0;
        StandardError2 standardError = this.error;
        return (result * 31) + (standardError != null ? standardError.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the label ErrorResponse, not the class name.
        return "ErrorResponse(errors=" + this.errors + ", error=" + this.error + ")";
    }
}

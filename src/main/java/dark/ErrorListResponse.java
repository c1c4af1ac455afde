/*
 * Gson-mapped list of ErrorBody.ErrorMessage under "errors", with value equality on that list.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorListResponse {
    @SerializedName("errors")
    private List<ErrorBody.ErrorMessage> errors;

    public final List<ErrorBody.ErrorMessage> getErrors() {
        return this.errors;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when it is the same object, or another ErrorListResponse whose list is equal;
        // areEqual treats two null lists as equal.
        if (this != o) {
            if (o instanceof ErrorListResponse) {
                ErrorListResponse other = (ErrorListResponse) o;
                if (Intrinsics.areEqual(this.errors, other.errors)) {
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
        // A null list hashes to 0, so equal objects keep equal hashes.
        List<ErrorBody.ErrorMessage> list = this.errors;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ErrorResponse(errors=" + this.errors + ")";
    }
}

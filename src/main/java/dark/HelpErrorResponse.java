/*
 * Gson-mapped wrapper for the errors array of a failed response. Equality, hash and text form all
 * delegate to that one list.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HelpErrorResponse {
    @SerializedName("errors")
    private List<HelpApiError> errors;

    public final List<HelpApiError> getErrors() {
        return this.errors;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HelpErrorResponse) {
                HelpErrorResponse errorResponse = (HelpErrorResponse) obj;
                if (Intrinsics.areEqual(this.errors, errorResponse.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<HelpApiError> list = this.errors;
        // A null list hashes to 0, which stays consistent with equals, where two null lists are
        // equal.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ErrorResponse(errors=" + this.errors + ")";
    }
}

/*
 * Holds an error body read by Gson, with a list of StandardError entries under the "errors" key.
 * getMessage and getCode read only the first entry and return null when the list is missing or
 * empty. Equality and hashing depend on the list alone.
 */
package dark;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.google.android.gms.common.util.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse {

    /**
     * Stays null when the JSON has no "errors" field, so the getters and hashCode check for null
     * before using it.
     */
    @SerializedName("errors")
    private List<StandardError> errors;

    public final String getMessage() {
        List<StandardError> list = this.errors;
        if (list != null) {
            // firstOrNull gives null for an empty list, so a body like {"errors": []} yields a
            // null message.
            StandardError error = CollectionsKt.firstOrNull(list);
            if (error != null) {
                return error.getMessage();
            }
        }

        return null;
    }

    public final String getCode() {
        List<StandardError> list = this.errors;
        if (list != null) {
            StandardError error = CollectionsKt.firstOrNull(list);
            if (error != null) {
                return error.getCode();
            }
        }

        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ErrorResponse) {
                ErrorResponse other = (ErrorResponse) o;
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
        List<StandardError> list = this.errors;
        // A null list hashes to 0, which agrees with equals, where two null lists count as equal.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ErrorResponse(errors=" + this.errors + ")";
    }
}

/*
 * Generic envelope that Gson fills from a JSON body with success, errors and data keys. Callers
 * read the payload through getData, and equality, hashing and toString cover all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResponse<T> {
    @SerializedName(value = "success")
    private boolean success;
    @SerializedName(value = "errors")
    private List<StandardError2> errors;
    @SerializedName(value = "data")
    private T data;

    /**
     * Returns the payload exactly as deserialized, which is null when the body has no data key.
     */
    public final T getData() {
        return this.data;
    }

    public boolean equals(Object object) {
        boolean equal = true;
        if (this != object) {
            boolean result;
            if (object instanceof BaseResponse) {
                BaseResponse<?> other = (BaseResponse<?>) object;
                // Intrinsics.areEqual is null-safe, so two responses with null errors and null
                // data are equal when their success flags match.
                if (this.success == other.success && Intrinsics.areEqual(this.errors, other.errors) && Intrinsics.areEqual(this.data, other.data)) {
                    result = equal;
                    return result;
                }
            }

            result = false;
            return result;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Combines the fields with multiplier 31 and counts null fields as 0. For success=true
        // with no errors and no data the result is (1*31+0)*31+0 = 961.
        int result = (this.success ? 1 : 0) * 31;
        result = (result + (this.errors != null ? this.errors.hashCode() : 0)) * 31;
        return result + (this.data != null ? this.data.hashCode() : 0);
    }

    public String toString() {
        return "BaseResponse(success=" + this.success + ", errors=" + this.errors + ", data=" + this.data + ")";
    }
}

/*
 * Gson-mapped error entry read from the JSON keys code and message, with value equality over both
 * fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HelpApiError {
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise both fields must match, and two nulls count as
        // equal.
        if (this != obj) {
            if (obj instanceof HelpApiError) {
                HelpApiError apiError = (HelpApiError) obj;
                if (Intrinsics.areEqual(this.code, apiError.code) && Intrinsics.areEqual(this.message, apiError.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.code;
        int i = 0;
        // Combines the fields as 31 * hash(code) + hash(message), where a null field adds 0; for
        // example, both null gives 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.message;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ApiError(code=" + this.code + ", message=" + this.message + ")";
    }
}

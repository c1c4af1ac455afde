/*
 * Gson-mapped server error with the keys code, message, messageTitle and messageSeverity. Only
 * code and message have getters, but all four fields take part in equality, hashing and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StandardError {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * Mapped from "messageTitle" but stored as title; read only by equals, hashCode and toString.
     */
    @SerializedName("messageTitle")
    private String title;

    @SerializedName("messageSeverity")
    private String severity;

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StandardError) {
                StandardError other = (StandardError) o;
                // All four fields are compared null-safely; any difference, even in title or
                // severity alone, makes the objects unequal.
                if (Intrinsics.areEqual(this.code, other.code) && Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.severity, other.severity)) {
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
        String code = this.code;
        // Folds the four fields left to right, multiplying by 31 between them, with null counting
        // as 0; all four null gives 0.
        int hash = (code != null ? code.hashCode() : 0) * 31;
        String message = this.message;
        hash = (hash + (message != null ? message.hashCode() : 0)) * 31;
        String title = this.title;
        hash = (hash + (title != null ? title.hashCode() : 0)) * 31;
        String severity = this.severity;
        return hash + (severity != null ? severity.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StandardError(code=" + this.code + ", message=" + this.message + ", title=" + this.title + ", severity=" + this.severity + ")";
    }
}

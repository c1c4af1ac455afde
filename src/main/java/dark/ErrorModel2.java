/*
 * Immutable value that pairs an integer error code with a possibly null message; equality, hashing
 * and the text form all use both fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorModel2 {
    private final int code;
    private final String message;

    public ErrorModel2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorModel2) {
                ErrorModel2 errorModel = (ErrorModel2) other;
                // Intrinsics.areEqual treats two null messages as equal, so (404, null) equals
                // (404, null).
                if (this.code == errorModel.code && Intrinsics.areEqual(this.message, errorModel.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String message = this.message;
        // A null message adds 0, so code 5 with a null message hashes to 155.
        return (this.code * 31) + (message != null ? message.hashCode() : 0);
    }

    public String toString() {
        return "ErrorModel(code=" + this.code + ", message=" + this.message + ")";
    }
}

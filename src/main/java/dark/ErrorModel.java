/*
 * Immutable pair of an integer code and a message, with value equality.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorModel {
    private final int code;
    private final String message;

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ErrorModel) {
                ErrorModel other = (ErrorModel) o;
                // Codes compare by value and messages null-safely, so two null messages match.
                if (this.code == other.code && Intrinsics.areEqual(this.message, other.message)) {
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
        int code = this.code;
        String message = this.message;
        // Example: code 403 with a null message gives 403 * 31 + 0 = 12493.
        return code * 31 + (message != null ? message.hashCode() : 0);
    }

    /**
     * Prints both fields, for example ErrorModel(code=403, message=null).
     */
    @Override
    public String toString() {
        return "ErrorModel(code=" + this.code + ", message=" + this.message + ")";
    }

    public ErrorModel(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

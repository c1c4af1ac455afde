/*
 * Value object pairing an error type with a message, with equality, hash and string form built
 * from both fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationError {
    private final String message;
    private final ValidationErrorType validation;

    public ValidationError(ValidationErrorType validation, String message) {
        this.validation = validation;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Equal on the same reference, or when both fields match; areEqual treats two nulls as equal.
     */
    public boolean equals(Object o2) {
        if (this != o2) {
            if (o2 instanceof ValidationError) {
                ValidationError validationError = (ValidationError) o2;
                if (Intrinsics.areEqual(this.validation, validationError.validation)) {
                    if (Intrinsics.areEqual(this.message, validationError.message)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int arg0HashCodeOrZero = 0;
        ValidationErrorType validationRule = this.validation;
        // The hash is the type's hash times 31 plus the message's hash, with null counting as 0.
        // For example, a null type with message "a" gives 0*31 + 97 = 97.
        int iArgValue = ((validationRule != null ? validationRule.hashCode() : 0) * 31) + 0;
        String str = this.message;
        if (str != null) {
            arg0HashCodeOrZero = str.hashCode();
        }
        return iArgValue + arg0HashCodeOrZero;
    }

    public String toString() {
        return "ValidationError(validation=" + this.validation + ", message=" + this.message + ")";
    }
}

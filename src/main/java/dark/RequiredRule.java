/*
 * A validation that reports a REQUIRED error when its value counts as absent, and null otherwise.
 * getError runs isPresent on the value fixed at construction and, when it fails, pairs the error
 * type with the message read from the context.
 */
package dark;

import android.content.Context;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class RequiredRule implements Validation {
    private final Context context;
    private final Object value;
    private final JsonSchemaProperties properties;

    public RequiredRule(Context context, Object value, JsonSchemaProperties properties) {
        this.context = context;
        this.value = value;
        this.properties = properties;
    }

    @Override
    public ValidationError getError() {
        // The value is fixed in the constructor, so a changed field needs a new rule before
        // getError reflects it.
        return isPresent(this.value) ? null : new ValidationError(ValidationErrorType.REQUIRED, getErrorMessage());
    }

    // A blank string, an empty list and false (an unticked box) count as absent.
    private boolean isPresent(Object value) {
        if (value instanceof String) {
            // For example, "  " trims to length 0 and fails, while " a " passes.
            return ((String) value).trim().length() > 0;
        }
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof Boolean) {
            // instanceof is false for null, so null never reaches this cast; it falls through to
            // the last check and counts as absent.
            return (Boolean) value;
        }
        return value != null;
    }

    private String getErrorMessage() {
        String message = this.context.getString(R.string.error_required);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.error_required)");
        return message;
    }
}

/*
 * Checks one string against an upper length bound and, when it is longer, returns an error whose
 * message names the bound; a string exactly at the bound passes.
 */
package dark;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class MaxLengthRule implements Validation {
    private final Context context;
    private final String value;
    private final int maxLength;
    private final JsonSchemaProperties properties;

    public MaxLengthRule(Context context, String value, int maxLength, JsonSchemaProperties properties) {
        this.context = context;
        this.value = value;
        this.maxLength = maxLength;
        this.properties = properties;
    }

    @Override
    public ValidationError getError() {
        // For maxLength 5, a six-character value yields an error and a five-character one yields
        // null, meaning no error.
        return this.value.length() <= this.maxLength ? null : new ValidationError(ValidationErrorType.PATTERN, getErrorMessage());
    }

    private String getErrorMessage() {
        String message = this.context.getString(R.string.error_maximum_length, this.maxLength);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.error_maximum_length, maxLength)");
        return message;
    }
}

/*
 * Checks one string against a lower length bound and, when it is shorter, returns an error whose
 * message names the bound; a string exactly at the bound passes.
 */
package dark;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class MinLengthRule implements Validation {
    private final Context context;
    private final String value;
    private final int minLength;
    private final JsonSchemaProperties properties;

    public MinLengthRule(Context context, String value, int minLength, JsonSchemaProperties properties) {
        this.context = context;
        this.value = value;
        this.minLength = minLength;
        this.properties = properties;
    }

    @Override
    public ValidationError getError() {
        // For minLength 3, "ab" yields an error and "abc" yields null; an empty value fails any
        // bound above zero.
        return this.value.length() >= this.minLength ? null : new ValidationError(ValidationErrorType.PATTERN, getErrorMessage());
    }

    private String getErrorMessage() {
        String message = this.context.getString(R.string.error_minimum_length, this.minLength);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.error_minimum_length, minLength)");
        return message;
    }
}

/*
 * Validation rule that passes when a BigInteger value does not exceed a maximum. Otherwise it
 * returns an error whose localized message names the maximum.
 */
package dark;

import android.content.Context;

import java.math.BigInteger;
import kotlin.jvm.internal.Intrinsics;

public final class MaxValueRule implements Validation {
    private final Context context;
    private final BigInteger value;
    private final BigInteger maxValue;
    private final JsonSchemaProperties properties;

    public MaxValueRule(final Context context, final BigInteger value, final BigInteger maxValue, final JsonSchemaProperties properties) {
        super();
        this.context = context;
        this.value = value;
        this.maxValue = maxValue;
        this.properties = properties;
    }

    @Override
    public ValidationError getError() {
        // A null error means the value is valid.
        final boolean b = this.isWithinMaximum(this.value, this.maxValue);
        ValidationError validationError;
        if (b) {
            validationError = null;
        } else {
            validationError = new ValidationError(ValidationErrorType.PATTERN, this.getErrorMessage());
        }
        return validationError;
    }

    private final boolean isWithinMaximum(final BigInteger bigInteger, final BigInteger bigInteger2) {
        // The limit is inclusive: with maximum 10, value 10 gives compareTo 0 and passes, while 11
        // gives 1 and fails. A null value or maximum throws NullPointerException.
        return bigInteger.compareTo(bigInteger2) <= 0;
    }

    private final String getErrorMessage() {
        final String string = this.context.getString(R.string.error_maximum_value, new Object[] { (Object)this.maxValue });
        // Throws if getString returned null; otherwise the formatted message is returned
        // unchanged.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026_maximum_value, maxValue)");
        return string;
    }
}

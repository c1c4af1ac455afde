/*
 * Checks a BigInteger against a lower bound fixed at construction and, when the value falls short,
 * yields a validation error whose message is a localized string that includes the bound.
 */
package dark;

import android.content.Context;

import java.math.BigInteger;
import kotlin.jvm.internal.Intrinsics;

public final class MinValueValidator implements Validation {

  private final Context context;
  private final BigInteger minValue;
  private final BigInteger value;
  private final JsonSchemaProperties rule;

  public MinValueValidator(Context context, BigInteger value, BigInteger minValue, JsonSchemaProperties rule) {
    this.context = context;
    this.value = value;
    this.minValue = minValue;
    this.rule = rule;
  }

  @Override
  public ValidationError getError() {
    // Returns null when the value passes; equality counts as passing, so 5 against a minimum of 5
    // gives no error, while 4 does.
    return isAtLeast(value, minValue)
        ? null
        : new ValidationError(ValidationErrorType.PATTERN, getErrorMessage());
  }

  private final boolean isAtLeast(BigInteger value, BigInteger minValue) {
    return value.compareTo(minValue) >= 0;
  }

  private final String getErrorMessage() {
    String msg = this.context.getString(R.string.error_minimum_value, minValue);
    // Throws NullPointerException if the resource lookup returns null, so a non-null message
    // always reaches the error.
    Intrinsics.checkNotNullExpressionValue(
        msg, "context.getString(R.stri…_minimum_value, minValue)");
    return msg;
  }
}

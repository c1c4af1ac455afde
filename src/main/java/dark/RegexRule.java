/*
 * Validation rule that checks a string against a regular expression and returns a localized error
 * when the string does not match.
 */
package dark;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class RegexRule implements Validation {
    private final Context context;
    private final String value;
    private final String regex;
    private final JsonSchemaProperties properties;

    public RegexRule(final Context context, final String value, final String regex, final JsonSchemaProperties properties) {
        super();
        this.context = context;
        this.value = value;
        this.regex = regex;
        this.properties = properties;
    }

    @Override
    public ValidationError getError() {
        // A null error means the value matched.
        final boolean matches = this.matchesPattern(this.value, this.regex);
        ValidationError validationError;
        if (matches) {
            validationError = null;
        }
        else {
            validationError = new ValidationError(ValidationErrorType.PATTERN, this.getErrorMessage());
        }
        return validationError;
    }

    private final boolean matchesPattern(final String input, final String regex) {
        // Kotlin's Regex.matches tests the entire input, so the regex [a-z]+ rejects abc1 even
        // though abc matches a prefix. The pattern is compiled on every call, and an invalid one
        // throws PatternSyntaxException here.
        return new Regex(regex).matches(input);
    }

    private final String getErrorMessage() {
        final String string = this.context.getString(R.string.error_regex_pattern);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.error_regex_pattern)");
        return string;
    }
}

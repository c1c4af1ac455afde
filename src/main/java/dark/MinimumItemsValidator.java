/*
 * Checks that a collection has at least minSize items. getError returns null when the check
 * passes, and otherwise a ValidationError of type PATTERN whose localized message formats minSize
 * into a string resource. The size is read on each getError call, so changes made to the
 * collection after construction are seen.
 */
package dark;

import android.content.Context;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class MinimumItemsValidator implements Validation {
    private final Collection<?> items;

    private final int minSize;

    private final Context context;

    private final JsonSchemaProperties rule;

    @Override
    public ValidationError getError() {
        return this.hasEnoughItems(this.items, this.minSize) ? null : new ValidationError(ValidationErrorType.PATTERN, this.getMessage());
    }

    private final boolean hasEnoughItems(Collection<?> items, int minSize) {
        // Example: with minSize 2 and one item, 1 >= 2 fails and an error results; a minSize of 0
        // always passes.
        return items.size() >= minSize;
    }

    private final String getMessage() {
        String message = this.context.getString(R.string.error_minimum_items, Integer.valueOf(this.minSize));
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…r_minimum_items, minSize)");
        return message;
    }

    public MinimumItemsValidator(Context context, Collection<?> items, int minSize, JsonSchemaProperties rule) {
        this.context = context;
        this.items = items;
        this.minSize = minSize;
        this.rule = rule;
    }
}

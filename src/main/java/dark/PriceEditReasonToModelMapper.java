/*
 * Shared Kotlin function object that converts a parsed reason item into an unchecked
 * PriceEditReasonModel with no comment.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class PriceEditReasonToModelMapper extends Lambda implements Function1 {
    public static final dark.PriceEditReasonToModelMapper INSTANCE = new dark.PriceEditReasonToModelMapper();

    public final PriceEditReasonModel toModel(PriceEditReasonEntityItem item) {
        // The index is shifted down by one, so a server value of 1 becomes 0; mask 24 forces
        // checked to false and the comment to null.
        return new PriceEditReasonModel(item.getCode(), item.getIndex() - 1, item.getText(), false, (String) null, 24, (DefaultConstructorMarker) null);
    }

    @Override
    public Object invoke(Object item) {
        return this.toModel((PriceEditReasonEntityItem) item);
    }

    PriceEditReasonToModelMapper() {
        super(1);
    }
}

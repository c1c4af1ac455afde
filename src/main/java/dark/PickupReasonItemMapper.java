/*
 * Turns one reason entity from the API into a CancellationReasonModel for the pickup list.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PickupReasonItemMapper extends Lambda implements Function1 {
    public static final PickupReasonItemMapper INSTANCE = new PickupReasonItemMapper();

    PickupReasonItemMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return toModel((CancellationReasonEntity) obj);
    }

    public final CancellationReasonModel toModel(CancellationReasonEntity it) {
        // Copies the id and the reason text and sets the flag to false for every item.
        return new CancellationReasonModel(it.getReasonId(), it.getReason(), false, 4, null);
    }
}

/*
 * Shared no-op callback that returns Unit; PickupCardController uses it when hide is asked for
 * without a callback.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PickupCardController$hideDefault$1 extends Lambda implements Function0 {
    public static final PickupCardController$hideDefault$1 INSTANCE = new PickupCardController$hideDefault$1();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    PickupCardController$hideDefault$1() {
        super(0);
    }
}

/*
 * Wraps a no-argument action as the Function0 used for the yes button of the far-from-drop-off
 * dialog in CourierDropOffFragment, running it and returning Unit.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FarFromDropOffConfirmAction extends Lambda implements Function0 {
    final Function0 action;

    @Override
    public Object invoke() {
        confirm();
        return Unit.INSTANCE;
    }

    public final void confirm() {
        action.invoke();
    }

    FarFromDropOffConfirmAction(Function0 action) {
        super(0);
        this.action = action;
    }
}

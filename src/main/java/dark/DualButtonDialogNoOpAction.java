/*
 * Shared zero-argument Kotlin function that only returns Unit; show$default uses it when the
 * caller passes no show action.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DualButtonDialogNoOpAction extends Lambda implements Function0 {
    public static final DualButtonDialogNoOpAction INSTANCE = new DualButtonDialogNoOpAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    DualButtonDialogNoOpAction() {
        super(0);
    }
}

/*
 * Shared zero-argument Kotlin function that only returns Unit; setPrimaryAction$default uses it
 * when the caller gives no action.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActionDialogViewNoOpAction extends Lambda implements Function0 {
    public static final ActionDialogViewNoOpAction INSTANCE = new ActionDialogViewNoOpAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    ActionDialogViewNoOpAction() {
        super(0);
    }
}

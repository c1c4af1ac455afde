/*
 * Shared one-argument Kotlin function that ignores its argument and returns Unit; the default
 * constructor uses it when the caller omits the dismiss handler.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionDialogViewDefaultCallback extends Lambda implements Function1 {
    public static final ActionDialogViewDefaultCallback INSTANCE = new ActionDialogViewDefaultCallback();

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    ActionDialogViewDefaultCallback() {
        super(1);
    }
}

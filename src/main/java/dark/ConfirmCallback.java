/*
 * Adapts a no-argument confirm action into a Kotlin Function0 that runs it and returns Unit, so it
 * can serve as a dialog button callback.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmCallback extends Lambda implements Function0 {
    final Function0 $onConfirm;

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    ConfirmCallback(Function0 onConfirm) {
        super(0);
        this.$onConfirm = onConfirm;
    }

    public final void run() {
        this.$onConfirm.invoke();
    }
}

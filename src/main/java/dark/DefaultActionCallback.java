/*
 * Shared no-argument Kotlin function that only returns Unit; InfoDialogView's mask constructor
 * uses INSTANCE as the default action callback.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultActionCallback extends Lambda implements Function0 {
    public static final DefaultActionCallback INSTANCE = new DefaultActionCallback();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    DefaultActionCallback() {
        super(0);
    }
}

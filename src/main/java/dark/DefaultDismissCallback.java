/*
 * Shared no-argument Kotlin function that only returns Unit; InfoDialogView.show$default passes
 * INSTANCE when no dismiss callback is given.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultDismissCallback extends Lambda implements Function0 {
    public static final DefaultDismissCallback INSTANCE = new DefaultDismissCallback();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    DefaultDismissCallback() {
        super(0);
    }
}

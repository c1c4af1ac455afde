/*
 * Shared no-op function returning Unit; show$default in SpotlightManager uses it when mask bit 4
 * marks the dismiss callback as omitted.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultOnDismiss extends Lambda implements Function0 {
    public static final DefaultOnDismiss INSTANCE;

    public Object invoke() {
        return Unit.INSTANCE;
    }

    DefaultOnDismiss() {
        super(0);
    }

    static {
        DefaultOnDismiss instance = new DefaultOnDismiss();
        INSTANCE = instance;
    }
}

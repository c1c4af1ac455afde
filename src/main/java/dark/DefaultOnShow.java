/*
 * Shared no-op function returning Unit; show$default in SpotlightManager uses it when mask bit 2
 * marks the show callback as omitted.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultOnShow extends Lambda implements Function0 {
    public static final DefaultOnShow INSTANCE;

    public Object invoke() {
        return Unit.INSTANCE;
    }

    DefaultOnShow() {
        super(0);
    }

    static {
        DefaultOnShow instance = new DefaultOnShow();
        INSTANCE = instance;
    }
}

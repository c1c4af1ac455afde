/*
 * Shared no-op function returning Unit; the masked Target2 constructor uses it as the click action
 * when mask bit 8 marks onClick as omitted.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Target2DefaultOnClick extends Lambda implements Function0 {
    public static final Target2DefaultOnClick INSTANCE;

    public Object invoke() {
        return Unit.INSTANCE;
    }

    Target2DefaultOnClick() {
        super(0);
    }

    static {
        Target2DefaultOnClick instance = new Target2DefaultOnClick();
        INSTANCE = instance;
    }
}

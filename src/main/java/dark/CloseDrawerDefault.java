/*
 * A single shared callback that does nothing and returns Unit; DrawerController uses it as the
 * close handler when a caller gives none.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseDrawerDefault extends Lambda implements Function0 {
    public static final CloseDrawerDefault INSTANCE;

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    CloseDrawerDefault() {
        super(0);
    }

    static {
        CloseDrawerDefault defaultAction = new CloseDrawerDefault();
        INSTANCE = defaultAction;
    }
}

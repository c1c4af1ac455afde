/*
 * A single shared callback that does nothing and returns Unit; DrawerController's helper uses it
 * as the open handler when a caller omits one.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenDrawerDefault extends Lambda implements Function0 {
    public static final OpenDrawerDefault INSTANCE;

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    OpenDrawerDefault() {
        super(0);
    }

    static {
        OpenDrawerDefault defaultAction = new OpenDrawerDefault();
        INSTANCE = defaultAction;
    }
}

/*
 * Stateless one-argument callback that discards its map argument and returns Unit; ActionCallbacks
 * uses its shared INSTANCE as the default mapCallback.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionCallbacks$3 extends Lambda implements Function1 {

    public static final ActionCallbacks$3 INSTANCE = new ActionCallbacks$3();

    @Override
    public Object invoke(final Object map) {
        return Unit.INSTANCE;
    }

    ActionCallbacks$3() {
        super(1);
    }

}

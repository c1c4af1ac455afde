/*
 * Stateless two-argument callback that ignores both arguments and returns Unit; ActionCallbacks
 * uses its shared INSTANCE as the default listCallback.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ActionCallbacks$1 extends Lambda implements Function2 {

    public static final ActionCallbacks$1 INSTANCE = new ActionCallbacks$1();

    @Override
    public Object invoke(final Object s, final Object s1) {
        return Unit.INSTANCE;
    }

    ActionCallbacks$1() {
        super(2);
    }

}

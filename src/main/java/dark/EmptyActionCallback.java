/*
 * Shared Function0 whose invoke does nothing and returns Unit; ActionCard starts with it so the
 * action button does nothing until setActionCallback is called.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyActionCallback extends Lambda implements Function0 {
    public static final EmptyActionCallback INSTANCE = new EmptyActionCallback();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    EmptyActionCallback() {
        super(0);
    }
}

/*
 * A single shared callback that does nothing and returns Unit; Collapsible's helper substitutes it
 * when collapse is called without a handler.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CollapsibleNoOp extends Lambda implements Function0 {
    public static final CollapsibleNoOp INSTANCE;

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    CollapsibleNoOp() {
        super(0);
    }

    static {
        CollapsibleNoOp noOp = new CollapsibleNoOp();
        INSTANCE = noOp;
    }
}

/*
 * Declares collapse with a completion callback, and a helper that lets callers leave that callback
 * out.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Collapsible {
    void collapse(Function0<Unit> onCollapsed);

    public static final class CollapsibleDefaults {
        public static void collapseWithDefaults(Collapsible self, Function0 onCollapsed, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: collapse");
            }
            // Bit 1 of the mask marks the callback as omitted, so CollapsibleNoOp runs instead; a
            // non-null last argument is rejected above.
            Function0 actualHandler = (mask & 1) != 0 ? (Function0) CollapsibleNoOp.INSTANCE : onCollapsed;
            self.collapse(actualHandler);
        }
    }
}

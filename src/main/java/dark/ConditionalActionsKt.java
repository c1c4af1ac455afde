/*
 * Two static helpers that run Kotlin callbacks from a boolean: one runs its action only when the
 * condition is false, and the other picks one of two actions.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalActionsKt {
    public static final void runIfFalse(boolean condition, Function0<Unit> action) {
        if (!condition) {
            action.invoke();
        }
    }

    public static final void runIfElse(boolean condition, Function0<Unit> onTrue, Function0<Unit> onFalse) {
        if (condition) {
            onTrue.invoke();
        } else {
            onFalse.invoke();
        }
    }
}

/*
 * Holds a retry function, as passed in by PulsaRouter2's registerRetry, and returns it unchanged
 * from getAction without running it.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements RetryProvider {
    final Function0<Unit> action;

    RetryAction(Function0<Unit> function0) {
        this.action = function0;
    }

    @Override
    public Function0<Unit> getAction() {
        return this.action;
    }
}

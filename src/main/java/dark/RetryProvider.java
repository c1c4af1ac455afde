/*
 * Exposes a no-argument retry function that returns Unit.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RetryProvider {
    Function0<Unit> getAction();
}

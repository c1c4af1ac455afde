/*
 * Declares two ways to run a no-argument function and return its result.
 */
package dark;

import kotlin.jvm.functions.Function0;

public interface BlockingRunner {
    <T> T runBlocking(Function0<? extends T> function0);

    <T> T runBlockingOrDefault(Function0<? extends T> function0);
}

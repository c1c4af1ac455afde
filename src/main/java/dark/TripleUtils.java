/*
 * Unpacks a Kotlin Triple and passes its first, second and third components, in that order, to the
 * given three-argument function. The function's Unit result is thrown away.
 */
package dark;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TripleUtils {
    public static final <A, B, C> void destructure(Triple<? extends A, ? extends B, ? extends C> triple, Function3<? super A, ? super B, ? super C, Unit> operation) {
        operation.invoke(triple.getFirst(), triple.getSecond(), triple.getThird());
    }
}

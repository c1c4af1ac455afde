/*
 * A reusable no-argument Kotlin function that does nothing and returns Unit; INSTANCE is the
 * shared copy.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyFunction0 extends Lambda implements Function0 {
    public static final EmptyFunction0 INSTANCE = new EmptyFunction0();

    EmptyFunction0() {
        super(0);
    }


    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

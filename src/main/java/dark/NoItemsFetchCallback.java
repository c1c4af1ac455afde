/*
 * Three-argument function that ignores its arguments and returns Unit, so the item callback passed
 * to it is never called.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class NoItemsFetchCallback extends Lambda implements Function3 {

    public static final NoItemsFetchCallback INSTANCE = new NoItemsFetchCallback();

    @Override
    public Unit invoke(final Object p1, final Object p2, final Object p3) {
        return Unit.INSTANCE;
    }

    NoItemsFetchCallback() {
        super(3);
    }

}

/*
 * One-argument function that ignores the map and returns Unit; used as the default map callback.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpMapCallback extends Lambda implements Function1 {

    public static final NoOpMapCallback INSTANCE = new NoOpMapCallback();

    @Override
    public Object invoke(final Object map) {
        return Unit.INSTANCE;
    }

    NoOpMapCallback() {
        super(1);
    }

}

/*
 * Singleton no-op callback that accepts a marker and returns Unit; animateMarker$default uses it
 * when no callback is given.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MarkerUtils$1 extends Lambda implements Function1 {
    public static final MarkerUtils$1 INSTANCE = new MarkerUtils$1();

    MarkerUtils$1() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        return Unit.INSTANCE;
    }

}

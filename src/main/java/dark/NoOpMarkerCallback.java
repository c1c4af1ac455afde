/*
 * Marker callback that ignores its argument and returns Unit; MarkerUtils uses it when
 * animateMarker gets no callback.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpMarkerCallback extends Lambda implements Function1 {
    public static final NoOpMarkerCallback INSTANCE = new NoOpMarkerCallback();

    NoOpMarkerCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        return Unit.INSTANCE;
    }

}

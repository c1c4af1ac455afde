/*
 * Delivers SatelliteCount events from bus to a RouteEventHandler. register pairs
 * SatelliteCount.class with one subscriber and passes it with the handler to bus, and a forwards
 * each event to onSatelliteCount. Unlike the other subscribers here, its super call passes no
 * dispatcher.
 */
package dark;

import com.google.android.libraries.navigation.internal.lc.b;
import com.google.android.libraries.navigation.internal.lc.f;
import com.google.android.libraries.navigation.internal.vu.ek;
import com.google.android.libraries.navigation.internal.vu.eq;

public final class RouteEventSubscriber<T> extends b<T> {
    private final int eventIndex;

    private RouteEventSubscriber(int i, Class<?> cls, T target) {
        super(cls, target);
        this.eventIndex = 0;
    }

    public static void register(f bus, RouteEventHandler routeEventHandler) {
        ek.b builder = new eq.b<>();
        builder.b(SatelliteCount.class, new RouteEventSubscriber<>(0, SatelliteCount.class, routeEventHandler));
        bus.a(routeEventHandler, (eq) builder.a());
    }

    @Override // com.google.android.libraries.navigation.internal.lc.b
    public final void a(Object obj) {
        int i = this.eventIndex;
        // Index 0 casts the event to SatelliteCount; any other index throws.
        if (i == 0) {
            ((RouteEventHandler) a_5).onSatelliteCount((SatelliteCount) obj);
        } else {
            throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}

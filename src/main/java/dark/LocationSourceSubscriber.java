/*
 * Wires a LocationSnapper to bus for three event types. register creates one subscriber per event
 * class with indices 0, 1 and 2, all on an.LOCATION_DISPATCHER, and passes the snapper with these
 * pairings to bus. On delivery, a uses the stored index to call onRouteChanged,
 * onNavigationStateChanged or onTravelModeChanged, which all write the snapper's route and travel
 * mode fields.
 */
package dark;

import com.google.android.libraries.navigation.internal.lc.b;
import com.google.android.libraries.navigation.internal.lc.f;
import com.google.android.libraries.navigation.internal.mx.an;
import com.google.android.libraries.navigation.internal.vu.ek;
import com.google.android.libraries.navigation.internal.vu.eq;
import com.google.android.libraries.navigation.internal.tc.m;

public final class LocationSourceSubscriber<T> extends b<T> {
    private final int eventIndex;

    private LocationSourceSubscriber(int eventIndex, Class<?> cls, T target, an dispatcher) {
        super(cls, target, dispatcher);
        // a switches on eventIndex alone, so each index must stay paired with the event class it
        // was registered under in register.
        this.eventIndex = eventIndex;
    }

    public static void register(f bus, LocationSnapper locationSnapper) {
        ek.b builder = new eq.b<>();
        builder.b(com.google.android.libraries.navigation.internal.ti.q.class, new LocationSourceSubscriber<>(0, com.google.android.libraries.navigation.internal.ti.q.class, locationSnapper, an.LOCATION_DISPATCHER));
        builder.b(m.class, new LocationSourceSubscriber<>(1, m.class, locationSnapper, an.LOCATION_DISPATCHER));
        builder.b(com.google.android.libraries.navigation.internal.tb.a.class, new LocationSourceSubscriber<>(2, com.google.android.libraries.navigation.internal.tb.a.class, locationSnapper, an.LOCATION_DISPATCHER));
        bus.a(locationSnapper, (eq) builder.a());
    }

    @Override // com.google.android.libraries.navigation.internal.lc.b
    public final void a(Object obj) {
        int i = this.eventIndex;
        // Index 0 carries ti.q, 1 carries m and 2 carries tb.a; any other value throws a
        // RuntimeException.
        if (i == 0) {
            ((LocationSnapper) a_5).onRouteChanged((com.google.android.libraries.navigation.internal.ti.q) obj);
        } else if (i == 1) {
            ((LocationSnapper) a_5).onNavigationStateChanged((m) obj);
        } else if (i == 2) {
            ((LocationSnapper) a_5).onTravelModeChanged((com.google.android.libraries.navigation.internal.tb.a) obj);
        } else {
            throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}

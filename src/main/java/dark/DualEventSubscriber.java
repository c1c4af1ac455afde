/*
 * Routes two event types from bus to one ForegroundLocationFilter.StateListener. register creates
 * one subscriber per event class, each tagged with an index and with an.LOCATION_DISPATCHER, and
 * hands the listener plus the class-to-subscriber pairs to bus. When an event arrives, a picks the
 * listener method by the stored index.
 */
package dark;

import com.google.android.libraries.navigation.internal.lc.b;
import com.google.android.libraries.navigation.internal.lc.f;
import com.google.android.libraries.navigation.internal.mx.an;
import com.google.android.libraries.navigation.internal.vu.ek;
import com.google.android.libraries.navigation.internal.vu.eq;

public final class DualEventSubscriber<T> extends b<T> {
    private final int eventIndex;

    private DualEventSubscriber(int i, Class<?> cls, T target, an dispatcher) {
        super(cls, target, dispatcher);
        // The index must match the one given in register, because a uses it alone to choose which
        // listener method to call.
        this.eventIndex = i;
    }

    public static void register(f bus, ForegroundLocationFilter.StateListener stateListener) {
        ek.b builder = new eq.b<>();
        builder.b(com.google.android.libraries.navigation.internal.t.c.class, new DualEventSubscriber<>(0, com.google.android.libraries.navigation.internal.t.c.class, stateListener, an.LOCATION_DISPATCHER));
        builder.b(FlagHolder.class, new DualEventSubscriber<>(1, FlagHolder.class, stateListener, an.LOCATION_DISPATCHER));
        bus.a(stateListener, (eq) builder.a());
    }

    @Override // com.google.android.libraries.navigation.internal.lc.b
    public final void a(Object obj) {
        int i = this.eventIndex;
        // Index 0 was paired with t.c events and index 1 with FlagHolder events; any other value
        // throws a RuntimeException.
        if (i == 0) {
            ((ForegroundLocationFilter.StateListener) a_5).onIgnoredEvent((com.google.android.libraries.navigation.internal.t.c) obj);
        } else if (i == 1) {
            ((ForegroundLocationFilter.StateListener) a_5).onIndoorStateChanged((FlagHolder) obj);
        } else {
            throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}

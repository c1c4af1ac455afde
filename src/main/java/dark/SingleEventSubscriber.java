/*
 * Connects a ForegroundLocationFilter.PositionListener to bus for LocationFix events. register
 * pairs LocationFix.class with one subscriber that uses an.LOCATION_DISPATCHER and passes that
 * pairing with the listener to bus; a forwards each delivered fix to onPositionSample.
 */
package dark;

import com.google.android.libraries.navigation.internal.lc.b;
import com.google.android.libraries.navigation.internal.lc.f;
import com.google.android.libraries.navigation.internal.mx.an;
import com.google.android.libraries.navigation.internal.vu.ek;
import com.google.android.libraries.navigation.internal.vu.eq;

public final class SingleEventSubscriber<T> extends b<T> {
    private final int eventIndex;

    private SingleEventSubscriber(int i, Class<?> cls, T target, an dispatcher) {
        super(cls, target, dispatcher);
        this.eventIndex = 0;
    }

    public static void register(f bus, ForegroundLocationFilter.PositionListener positionListener) {
        ek.b builder = new eq.b<>();
        builder.b(LocationFix.class, new SingleEventSubscriber<>(0, LocationFix.class, positionListener, an.LOCATION_DISPATCHER));
        bus.a(positionListener, (eq) builder.a());
    }

    @Override // com.google.android.libraries.navigation.internal.lc.b
    public final void a(Object obj) {
        int i = this.eventIndex;
        // Index 0 casts a_5 to PositionListener and the event to LocationFix; any other index
        // throws a RuntimeException.
        if (i == 0) {
            ((ForegroundLocationFilter.PositionListener) a_5).onPositionSample((LocationFix) obj);
        } else {
            throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}

/*
 * Connects one ForegroundLocationFilter.CandidateListener to bus for ep.a events. register pairs
 * ep.a.class with a single subscriber that uses an.LOCATION_DISPATCHER, then passes that pairing
 * with the listener to bus; a forwards each delivered event to onCandidatesUpdated.
 */
package dark;

import com.google.android.libraries.navigation.internal.lc.b;
import com.google.android.libraries.navigation.internal.lc.f;
import com.google.android.libraries.navigation.internal.mx.an;
import com.google.android.libraries.navigation.internal.vu.ek;
import com.google.android.libraries.navigation.internal.vu.eq;

public final class LocationEventSubscriber<T> extends b<T> {
    private final int eventIndex;

    private LocationEventSubscriber(int i, Class<?> cls, T target, an dispatcher) {
        super(cls, target, dispatcher);
        this.eventIndex = 0;
    }

    public static void register(f bus, ForegroundLocationFilter.CandidateListener candidateListener) {
        ek.b builder = new eq.b<>();
        builder.b(com.google.android.libraries.navigation.internal.ep.a.class, new LocationEventSubscriber<>(0, com.google.android.libraries.navigation.internal.ep.a.class, candidateListener, an.LOCATION_DISPATCHER));
        bus.a(candidateListener, (eq) builder.a());
    }

    @Override // com.google.android.libraries.navigation.internal.lc.b
    public final void a(Object obj) {
        int i = this.eventIndex;
        // Index 0 casts a_5 to CandidateListener and the event to ep.a; any other index throws a
        // RuntimeException.
        if (i == 0) {
            ((ForegroundLocationFilter.CandidateListener) a_5).onCandidatesUpdated((com.google.android.libraries.navigation.internal.ep.a) obj);
        } else {
            throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}

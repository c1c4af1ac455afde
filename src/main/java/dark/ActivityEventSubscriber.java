/*
 * Subscribes a SpeedAwareLocationSource.ActiveStateListener to an event bus so that each
 * dispatched event of class a triggers its onScreenActive call at LOCATION_DISPATCHER priority.
 * subscribe builds a one-entry map from the event class to a new subscriber and hands it to the
 * bus together with the listener; the bus then calls a(Object) for each event.
 */
package dark;

import com.google.android.libraries.navigation.internal.ep.a;

public final class ActivityEventSubscriber<T> extends com.google.android.libraries.navigation.internal.lc.b<T> {
    private final int switchState;

    private ActivityEventSubscriber(final int i, final Class<?> cls, final T t, final com.google.android.libraries.navigation.internal.mx.an eventPriority) {
        super(cls, t, eventPriority);
        this.switchState = 0;
    }

    public static void subscribe(final com.google.android.libraries.navigation.internal.lc.f eventBus, final SpeedAwareLocationSource.ActiveStateListener activeStateListener) {
        com.google.android.libraries.navigation.internal.vu.ek.b bVar = new com.google.android.libraries.navigation.internal.vu.eq.b<>();
        bVar.b(a.class, new ActivityEventSubscriber<>(0, a.class, activeStateListener, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        eventBus.a(activeStateListener, (com.google.android.libraries.navigation.internal.vu.eq) bVar.a());
    }

    /**
     * The event object is ignored. a_5 from the base class must hold an ActiveStateListener or the
     * cast throws ClassCastException.
     */
    @Override
    public final void a(final Object obj) {
        if (this.switchState != 0) {
            throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
        ((SpeedAwareLocationSource.ActiveStateListener) this.a_5).onScreenActive();
    }
}

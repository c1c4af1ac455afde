/*
 * Connects the event bus to DirectionsStateManager's handlers. register builds one subscriber per
 * event type, each tagged with an index from 0 to 4, and hands the map from type to subscriber to
 * the bus for the target. When the bus delivers an event, a(Object) switches on that index to call
 * the matching handler.
 */
package dark;

public final class EventSubscriber3<T> extends com.google.android.libraries.navigation.internal.lc.b<T> {
    /**
     * Chooses the handler in a(Object). It must agree with the event class it was registered with,
     * or the cast there throws.
     */
    private final int index;

    private EventSubscriber3(int id, Class<?> eventType, T target, com.google.android.libraries.navigation.internal.mx.an priority) {
        super(eventType, target, priority);
        this.index = id;
    }

    public static void register(com.google.android.libraries.navigation.internal.lc.f eventBus, DirectionsStateManager target) {
        com.google.android.libraries.navigation.internal.vu.ek.b builder = new com.google.android.libraries.navigation.internal.vu.eq.b<>();
        // All five subscribers use NAVIGATION_INTERNAL priority. These indexes must match the
        // switch cases below, so adding an event type needs a new index in both places.
        builder.b(com.google.android.libraries.navigation.internal.ti.q.class, new EventSubscriber3<>(0, com.google.android.libraries.navigation.internal.ti.q.class, target, com.google.android.libraries.navigation.internal.mx.an.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.ti.y.class, new EventSubscriber3<>(1, com.google.android.libraries.navigation.internal.ti.y.class, target, com.google.android.libraries.navigation.internal.mx.an.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.ti.s.class, new EventSubscriber3<>(2, com.google.android.libraries.navigation.internal.ti.s.class, target, com.google.android.libraries.navigation.internal.mx.an.NAVIGATION_INTERNAL));
        builder.b(ProjectionStateEvent.class, new EventSubscriber3<>(3, ProjectionStateEvent.class, target, com.google.android.libraries.navigation.internal.mx.an.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.fz.a.class, new EventSubscriber3<>(4, com.google.android.libraries.navigation.internal.fz.a.class, target, com.google.android.libraries.navigation.internal.mx.an.NAVIGATION_INTERNAL));
        eventBus.a(target, (com.google.android.libraries.navigation.internal.vu.eq) builder.a());
    }

    @Override
    public final void a(Object event) {
        // Casts a_5 and the event for the chosen handler. An index outside 0 to 4 throws.
        switch (this.index) {
            case 0:
                ((DirectionsStateManager) this.a_5).onRouteRequested((com.google.android.libraries.navigation.internal.ti.q) event);
                return;
            case 1:
                ((DirectionsStateManager) this.a_5).onRouteUpdated((com.google.android.libraries.navigation.internal.ti.y) event);
                return;
            case 2:
                ((DirectionsStateManager) this.a_5).onRouteCompleted((com.google.android.libraries.navigation.internal.ti.s) event);
                return;
            case 3:
                ((DirectionsStateManager) this.a_5).updateSessionMode((ProjectionStateEvent) event);
                return;
            case 4:
                ((DirectionsStateManager) this.a_5).setCurrentRoute((com.google.android.libraries.navigation.internal.fz.a) event);
                return;
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}

/*
 * Registers a SpeedThresholdListener for SpeedUpdate objects by pairing the SpeedUpdate class with
 * a subscriber that forwards to the listener's onSpeedUpdate. subscribe builds that single-entry
 * map and hands it, with the listener, to the given object's a method.
 */
package dark;

public final class SpeedUpdateSubscriber<T> extends com.google.android.libraries.navigation.internal.lc.b<T> {
    private final int switchState;

    private SpeedUpdateSubscriber(final int i, final Class<?> cls, final T t, final com.google.android.libraries.navigation.internal.mx.an eventPriority) {
        super(cls, t, eventPriority);
        this.switchState = 0;
    }

    public static void subscribe(final com.google.android.libraries.navigation.internal.lc.f eventBus, final SpeedAwareLocationSource.SpeedThresholdListener speedThresholdListener) {
        com.google.android.libraries.navigation.internal.vu.ek.b bVar = new com.google.android.libraries.navigation.internal.vu.eq.b<>();
        bVar.b(SpeedUpdate.class, new SpeedUpdateSubscriber<>(0, SpeedUpdate.class, speedThresholdListener, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        eventBus.a(speedThresholdListener, (com.google.android.libraries.navigation.internal.vu.eq) bVar.a());
    }

    @Override
    public final void a(final Object obj) {
        if (this.switchState != 0) {
            throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
        ((SpeedAwareLocationSource.SpeedThresholdListener) this.a_5).onSpeedUpdate((SpeedUpdate) obj);
    }
}

/*
 * Routes bus events to a SpeedTracker by event type. register creates one subscriber per event
 * class, tags each with an index, and hands the table to the bus. a(event) picks the handler from
 * that index.
 */
package dark;

/**
 * Dispatches location events to the handler methods of a {@link SpeedTracker}.
 */
public final class LocationSubscriber2<T>
    extends com.google.android.libraries.navigation.internal.lc.b<T> {
  private final int index;

  /**
   * The constructor is private, so instances come only from register, where each index is paired
   * with its event class.
   */
  private LocationSubscriber2(int index, Class<?> eventType, T target,
      com.google.android.libraries.navigation.internal.mx.an priority) {
    super(eventType, target, priority);
    this.index = index;
  }

  @Override
  public final void a(Object event) {
    // The index fixes the cast. A subscriber built with index 0 but given a non-WheelState event
    // would fail with ClassCastException.
    switch (index) {
    case 0:
      ((SpeedTracker)a_5)
          .onSample((WheelState)event);
      break;

    case 1:
      ((SpeedTracker)a_5)
          .onMotionChange((GuidanceState)event);
      break;

    case 2:
      ((SpeedTracker)a_5)
          .setPaused((com.google.android.libraries.navigation.internal.ej.s)event);
      break;

    default:
      // Any index outside 0 to 2 ends up here and throws.
      throw new RuntimeException(
          "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  public static void register(com.google.android.libraries.navigation.internal.lc.f bus,
      SpeedTracker obj) {
    // One entry is added per handled event class, all aimed at the same target with
    // LOCATION_DISPATCHER priority.
    com.google.android.libraries.navigation.internal.vu.ek.b builder =
        new com.google.android.libraries.navigation.internal.vu.eq.b<>();
    builder.b(WheelState.class,
        new LocationSubscriber2<Object>(
            0, WheelState.class,
            obj, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));

    builder.b(GuidanceState.class,
        new LocationSubscriber2<Object>(
            1, GuidanceState.class,
            obj, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));

    builder.b(com.google.android.libraries.navigation.internal.ej.s.class,
        new LocationSubscriber2<Object>(
            2, com.google.android.libraries.navigation.internal.ej.s.class,
            obj, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));

    // The built table is cast to eq before being passed to the bus together with the target.
    bus.a(obj, (com.google.android.libraries.navigation.internal.vu.eq) builder.a());
  }

}

/*
 * Connects a HeadingRateTracker to the event bus. register builds one wrapper for each of three
 * event classes, tags each with an index, and hands the class-to-wrapper map to the bus together
 * with the tracker; all three wrappers use LOCATION_DISPATCHER. When an event arrives, a casts it
 * to the class registered for that index and calls the matching tracker method.
 */
package dark;

public final class HeadingRateSubscriber<T> extends com.google.android.libraries.navigation.internal.lc.b<T> {

  /**
   * Index chosen in register that selects the tracker method in a; it must match the event class
   * passed alongside it, or the cast in a fails.
   */
  private final int eventType;

  /**
   * Private, so register is the only place wrappers are created and eventType stays within 0 to 2.
   */
  private HeadingRateSubscriber(
      final int eventType,
      final Class<?> eventClass,
      final T subscriber,
      final com.google.android.libraries.navigation.internal.mx.an threadPriority
  ) {
    super(eventClass, subscriber, threadPriority);
    this.eventType = eventType;
  }

  public static void register(
      final com.google.android.libraries.navigation.internal.lc.f eventBus,
      final HeadingRateTracker subscriber
  ) {
    com.google.android.libraries.navigation.internal.vu.ek.b eventMapBuilder =
        new com.google.android.libraries.navigation.internal.vu.eq.b<>();

    eventMapBuilder.b(
        GyroReading.class,
        new HeadingRateSubscriber<HeadingRateTracker>(
            0,
            GyroReading.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER
        )
    );
    eventMapBuilder.b(
        GuidanceState.class,
        new HeadingRateSubscriber<HeadingRateTracker>(
            1,
            GuidanceState.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER
        )
    );
    eventMapBuilder.b(
        com.google.android.libraries.navigation.internal.ej.s.class,
        new HeadingRateSubscriber<HeadingRateTracker>(
            2,
            com.google.android.libraries.navigation.internal.ej.s.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER
        )
    );
    eventBus.a(subscriber, (com.google.android.libraries.navigation.internal.vu.eq) eventMapBuilder.a());
  }

  @Override
  public final void a(final Object event) {
    switch (this.eventType) {
      case 0: {
        ((HeadingRateTracker) this.a_5).onGyroUpdate((GyroReading) event);
        return;
      }
      case 1: {
        ((HeadingRateTracker) this.a_5).onVehicleInfo((GuidanceState) event);
        return;
      }
      case 2: {
        ((HeadingRateTracker) this.a_5).onSuppressChanged(
            (com.google.android.libraries.navigation.internal.ej.s) event
        );
        return;
      }
      default: {
        // Unreachable through register, which only uses indexes 0 to 2; a new event class needs
        // both a map entry and a case here.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
      }
    }
  }
}

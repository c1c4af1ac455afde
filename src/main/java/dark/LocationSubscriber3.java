/*
 * Routes event bus deliveries to a BlueDotStabilityMonitor. register pairs Orientation,
 * GuidanceState and ej.s events with wrappers numbered 0 to 2, all using LOCATION_DISPATCHER. a
 * maps each number to onSensorUpdate, onVehicleInfo or onSuppressChanged, casting the event to the
 * class registered with it.
 */
package dark;

/** Event subscriber that delegates to {@link BlueDotStabilityMonitor}. */
public final class LocationSubscriber3<T> extends com.google.android.libraries.navigation.internal.lc.b<T> {
  /**
   * Must agree with the event class passed to the constructor, since a casts the event using this
   * index alone.
   */
  private final int eventType;

  /**
   * Private, so register is the only creator and the index is always 0, 1 or 2.
   */
  private LocationSubscriber3(final int i, final Class<?> eventType, T subscriber, final com.google.android.libraries.navigation.internal.mx.an threadPriority) {
    super(eventType, subscriber, threadPriority);
    this.eventType = i;
  }

  public static void register(final com.google.android.libraries.navigation.internal.lc.f eventBus, final BlueDotStabilityMonitor subscriber) {
    com.google.android.libraries.navigation.internal.vu.ek.b eventMapBuilder = new com.google.android.libraries.navigation.internal.vu.eq.b<>();
    eventMapBuilder.b(Orientation.class, new LocationSubscriber3<BlueDotStabilityMonitor>(0, Orientation.class, subscriber, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    eventMapBuilder.b(GuidanceState.class, new LocationSubscriber3<BlueDotStabilityMonitor>(1, GuidanceState.class, subscriber, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    eventMapBuilder.b(com.google.android.libraries.navigation.internal.ej.s.class, new LocationSubscriber3<BlueDotStabilityMonitor>(2, com.google.android.libraries.navigation.internal.ej.s.class, subscriber, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    eventBus.a(subscriber, (com.google.android.libraries.navigation.internal.vu.eq)eventMapBuilder.a());
  }

  @Override
  public final void a(final Object event) {
    switch (this.eventType) {
      case 0: {
        ((BlueDotStabilityMonitor)this.a_5).onSensorUpdate((Orientation)event);
        break;
      }
      case 1: {
        ((BlueDotStabilityMonitor)this.a_5).onVehicleInfo((GuidanceState)event);
        break;
      }
      case 2: {
        ((BlueDotStabilityMonitor)this.a_5).onSuppressChanged((com.google.android.libraries.navigation.internal.ej.s)event);
        break;
      }
      default: {
        // Unreachable through register; adding an event class means adding both a map entry and a
        // case here.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
      }
    }
  }
}

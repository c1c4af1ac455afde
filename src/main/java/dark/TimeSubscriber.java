/*
 * Routes bus events to a CarModelLocationFilter. register builds two subscribers: index 0 for
 * GuidanceState and index 1 for FixCounts. Both use LOCATION_DISPATCHER priority and are given to
 * the bus as one table.
 */
package dark;

/**
 * Dispatches location events to the handler methods of a
 * {@link CarModelLocationFilter}.
 */
public final class TimeSubscriber<T>
    extends com.google.android.libraries.navigation.internal.lc.b<T> {
  private final int eventType;

  private TimeSubscriber(int eventType, Class<?> eventClass, T filter,
      com.google.android.libraries.navigation.internal.mx.an priority) {
    super(eventClass, filter, priority);
    this.eventType = eventType;
  }

  @Override
  public final void a(Object event) {
    // The index chosen in register decides the cast and the handler. GuidanceState goes to
    // onVehicleInfo and FixCounts to onVehicleEvent.
    switch (eventType) {
      case 0:
        ((CarModelLocationFilter)a_5)
            .onVehicleInfo((GuidanceState)event);
        break;

      case 1:
        ((CarModelLocationFilter)a_5)
            .onVehicleEvent((FixCounts)event);
        break;

      default:
        // Only indices 0 and 1 are handled. Any other index throws.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }


  public static void register(com.google.android.libraries.navigation.internal.lc.f bus,
      CarModelLocationFilter filter) {
    com.google.android.libraries.navigation.internal.vu.ek.b builder =
        new com.google.android.libraries.navigation.internal.vu.eq.b<>();
    builder.b(GuidanceState.class,
        new TimeSubscriber<CarModelLocationFilter>(
            0, GuidanceState.class, filter,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    builder.b(FixCounts.class,
        new TimeSubscriber<CarModelLocationFilter>(
            1, FixCounts.class, filter,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    // The table is cast to eq and registered on the bus under the filter instance.
    bus.a(filter, (com.google.android.libraries.navigation.internal.vu.eq) builder.a());
  }
}

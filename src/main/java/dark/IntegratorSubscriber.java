/*
 * Delivers ti.r events from the event bus to LocationIntegrator.onStatusChanged on the location
 * dispatcher, and LocationIntegrator.flush calls subscribe with itself. Registration maps the
 * event class to a dispatcher instance tagged with an ordinal, and a(Object) switches on that
 * ordinal to cast the event and forward it.
 */
package dark;

public final class IntegratorSubscriber<T> extends com.google.android.libraries.navigation.internal.lc.b<T> {

  private final int ordinal;

  public static void subscribe(com.google.android.libraries.navigation.internal.lc.f eventBus, LocationIntegrator subscriber) {
    final com.google.android.libraries.navigation.internal.vu.ek.b builder = new com.google.android.libraries.navigation.internal.vu.eq.b<>();
    {
      builder.b(com.google.android.libraries.navigation.internal.ti.r.class,
          new IntegratorSubscriber<>(
            0,
            com.google.android.libraries.navigation.internal.ti.r.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    }
    // The whole class-to-dispatcher map goes to the bus in one call, together with the subscriber
    // it serves.
    eventBus.a(subscriber, (com.google.android.libraries.navigation.internal.vu.eq) builder.a());
  }

  private IntegratorSubscriber(int ordinal, Class<?> clazz, T subscriber, com.google.android.libraries.navigation.internal.mx.an priority) {
    super(clazz, subscriber, priority);
    this.ordinal = ordinal;
  }

  @Override
  public final void a(Object event) {
    switch(ordinal) {
      case 0:
        ((LocationIntegrator) a_5).onStatusChanged(
            (com.google.android.libraries.navigation.internal.ti.r) event);
        break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}

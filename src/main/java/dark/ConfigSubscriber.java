/*
 * Delivers BeaconSighting events from the event bus to LocationPublisher.postEvent on the location
 * dispatcher. subscribe registers one dispatcher instance keyed by event class, and a(Object) uses
 * that instance's ordinal to cast the event and call the matching method.
 */
package dark;

public final class ConfigSubscriber<T> extends com.google.android.libraries.navigation.internal.lc.b<T> {

  private final int ordinal;

  public static void subscribe(com.google.android.libraries.navigation.internal.lc.f eventBus, LocationPublisher subscriber) {
    final com.google.android.libraries.navigation.internal.vu.ek.b builder = new com.google.android.libraries.navigation.internal.vu.eq.b<>();
    {
      builder.b(BeaconSighting.class,
          new ConfigSubscriber<>(
            0,
            BeaconSighting.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    }
    eventBus.a(subscriber, (com.google.android.libraries.navigation.internal.vu.eq) builder.a());
  }

  private ConfigSubscriber(int ordinal, Class<?> clazz, T subscriber, com.google.android.libraries.navigation.internal.mx.an priority) {
    super(clazz, subscriber, priority);
    this.ordinal = ordinal;
  }

  @Override
  public final void a(Object event) {
    // subscribe creates only ordinal 0 and the constructor is private, so the default case throws
    // only if an instance is built with another ordinal.
    switch(ordinal) {
      case 0:
        ((LocationPublisher) a_5).postEvent(
            (BeaconSighting) event);
        break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}

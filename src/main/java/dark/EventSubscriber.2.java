/*
 * Connects a DeviceEventHandler to an event bus so that each DeviceIdsEvent reaches its
 * onDeviceIds method. register fills a builder keyed by event class with one subscriber whose case
 * index is 0, then hands the target and the built map to the bus. When an event is delivered,
 * a(Object) switches on that index, casts the event and stored target, and forwards the call.
 */
package dark;

/** Subscritor gerado para {@link DeviceEventHandler}. */
public final class EventSubscriber<T> extends com.google.android.libraries.navigation.internal.lc.b<T> {
  /**
   * Chooses the branch in a(Object); only 0 is handled, and any other value makes delivery throw.
   */
  private final int caseIndex;

  private EventSubscriber(
      int caseIndex,
      Class<?> eventClass,
      T target
  ) {
    super(eventClass, target);
    this.caseIndex = caseIndex;
  }

  public static void register(
      com.google.android.libraries.navigation.internal.lc.f eventBus, DeviceEventHandler target) {
    com.google.android.libraries.navigation.internal.vu.ek.b eventSubscriberMap =
        new com.google.android.libraries.navigation.internal.vu.eq.b<>();
    eventSubscriberMap.b(
        DeviceIdsEvent.class,
        new EventSubscriber<>(
            /* caseIndex= */ 0,
            /* eventClass= */ DeviceIdsEvent.class,
            /* target= */ target));
    eventBus.a(target, (com.google.android.libraries.navigation.internal.vu.eq) eventSubscriberMap.a());
  }

  @Override
  public final void a(Object event) {
    switch (caseIndex) {
      case 0:
        handleDeviceIdsEvent((DeviceIdsEvent) event, (DeviceEventHandler) a_5);
        break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  /** Repassa {@code event} para {@link DeviceEventHandler#onDeviceIds}. */
  private static void handleDeviceIdsEvent(DeviceIdsEvent event, DeviceEventHandler target) {
    target.onDeviceIds(event);
  }
}

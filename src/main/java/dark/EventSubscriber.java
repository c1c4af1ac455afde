/*
 * Builds two handlers bound to one LocationFilter target, each keyed by its event class, and hands
 * the target and that map to the event bus. When an event arrives, the handler's stored index
 * picks which method of the target gets the cast event: index 0 sends GuidanceState to
 * onCarStateChanged, index 1 sends WearableLocationState to onWearableStateChanged.
 */
package dark;

/** Subscriber that dispatches events to a {@link LocationFilter} by handler index. */
public final class EventSubscriber<T> extends com.google.android.libraries.navigation.internal.lc.b<T> {
  /**
   * Selects the branch in a(); only 0 and 1 are handled, matching the two handlers built in
   * register.
   */
  private final int handlerIndex;

  private EventSubscriber(int handlerIndex, Class<?> eventClass, T target) {
    super(eventClass, target);
    this.handlerIndex = handlerIndex;
  }

  /** Registers all Subscribe methods. */
  public static void register(com.google.android.libraries.navigation.internal.lc.f eventBus, dark.LocationFilter target) {
    com.google.android.libraries.navigation.internal.vu.ek.b mapBuilder =
        new com.google.android.libraries.navigation.internal.vu.eq.b<>();
    com.google.android.libraries.navigation.internal.lc.b<dark.LocationFilter> type0Handler =
        new EventSubscriber<>(0, GuidanceState.class, target);
    mapBuilder.b(GuidanceState.class, type0Handler);
    com.google.android.libraries.navigation.internal.lc.b<dark.LocationFilter> type1Handler =
        new EventSubscriber<>(1, WearableLocationState.class, target);
    mapBuilder.b(WearableLocationState.class, type1Handler);

    eventBus.a(target, (com.google.android.libraries.navigation.internal.vu.eq) mapBuilder.a());
  }

  @Override
  public final void a(Object eventObject) {
    // The index must agree with the event class it was registered under, or the cast below throws
    // ClassCastException.
    switch (handlerIndex) {
      case 0:
        ((dark.LocationFilter) a_5)
            .onCarStateChanged(
                ((GuidanceState) eventObject));
        break;
      case 1:
        ((dark.LocationFilter) a_5)
            .onWearableStateChanged(
                ((WearableLocationState) eventObject));
        break;
      default:
        // Reached only if a handler is built with an index other than 0 or 1.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}

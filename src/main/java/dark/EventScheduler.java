package dark;

/**
 * DefaultScheduler returns at once and reports the outcome through the callback.
 */
public interface EventScheduler {
  void schedule(TransportContext transportContext, Event event, TransportCallback transportCallback);
}

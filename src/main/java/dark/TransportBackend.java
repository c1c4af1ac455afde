package dark;

public interface TransportBackend {

  /**
   * DefaultScheduler persists the event that is returned, not the original.
   */
  Event handleEvent(Event event);

  BackendResponse decorate(BackendRequest backendRequest);
}

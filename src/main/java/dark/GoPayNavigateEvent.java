package dark;

/** A move from the GoPay withdrawal flow to another app or screen, with the screen it started from. */
public final class GoPayNavigateEvent extends BaseEvent {

  public GoPayNavigateEvent(String eventName, String source) {
    super(eventName);
    getParams().put("source", source);
  }
}

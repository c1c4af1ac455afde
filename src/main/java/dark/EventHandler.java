package dark;

/** A screen that takes the events of the screens it contains. */
public interface EventHandler {
    void forwardEvent(Event event);
}

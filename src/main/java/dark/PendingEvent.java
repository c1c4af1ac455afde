package dark;

/**
 * Immutable pair of bus and event.
 */
public final class PendingEvent {


    public final EventBus2 poster;
    public final Object event;

    public PendingEvent(EventBus2 poster, Object event) {
        this.poster = poster;
        this.event = event;
    }
}

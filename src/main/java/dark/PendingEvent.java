/*
 * Pairs an event with an EventBus in two final fields, set once by the constructor.
 */
package dark;

import org.greenrobot.eventbus.EventBus;

public final class PendingEvent {


    public final EventBus poster;
    public final Object event;

    public PendingEvent(EventBus poster, Object event) {
        this.poster = poster;
        this.event = event;
    }
}

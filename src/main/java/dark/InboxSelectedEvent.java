package dark;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Inbox Selected".
 */
public final class InboxSelectedEvent {
}

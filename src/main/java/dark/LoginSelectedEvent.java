package dark;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Login Selected".
 */
public final class LoginSelectedEvent {
}

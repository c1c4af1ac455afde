package dark;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Insurance Selected".
 */
public final class InsuranceSelectedEvent {
}

package dark;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Driver Profile Sync Failed".
 */
public final class ProfileSyncFailedEvent {
}

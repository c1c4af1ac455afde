package dark;

/** Posted on the event bus when the driver opens the insurance page from the profile. */
public final class InsuranceOpenedEvent {
}

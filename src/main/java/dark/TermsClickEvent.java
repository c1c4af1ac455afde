package dark;

/** Posted on the event bus when the driver opens the terms from the profile. */
public final class TermsClickEvent {
}

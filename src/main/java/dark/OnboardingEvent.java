package dark;

/**
 * Posted on the event bus when the splash screen opens the onboarding flow.
 */
public final class OnboardingEvent {
}

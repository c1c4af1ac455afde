/*
 * Contract for checking whether topics onboarding applies and showing it by view id and tag.
 */
package dark;

public interface TopicsOnboardingView {
    boolean isOnboardingEnabled();

    void showOnboarding(int i, int i2, String str);
}

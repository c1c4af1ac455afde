/*
 * Contract for showing wallet onboarding given three view ids.
 */
package dark;

public interface WalletOnboardingView {
    void showWalletOnboarding(int i, int i2, int i3);
}

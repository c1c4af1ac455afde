/*
 * Implements the wallet onboarding view contract by passing the three view ids unchanged, and in
 * the same order, to the wallet onboarding.
 */
package dark;

public final class WalletOnboardingAdapter implements WalletOnboardingView {
    private final WalletOnboarding walletOnboarding;

    public WalletOnboardingAdapter(WalletOnboarding walletOnboarding2) {
        this.walletOnboarding = walletOnboarding2;
    }

    @Override
    public void showWalletOnboarding(int walletId, int gopayBalanceId, int withdrawId) {
        this.walletOnboarding.showWalletOnboarding(walletId, gopayBalanceId, withdrawId);
    }
}

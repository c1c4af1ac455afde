/*
 * Shows onboarding with a fixed id only when the host reports it is not already shown, so repeated
 * calls do not show it again while the host says it is visible.
 */
package dark;

public final class SummaryViewHelper {
    private final BookingFeesOnboardingHost view;

    public SummaryViewHelper(BookingFeesOnboardingHost view) {
        this.view = view;
    }

    public final void showErrorIfHidden() {
        if (!view.isOnboardingShown()) {
            view.showOnboarding(2131364190);
        }
    }
}

/*
 * Decides whether the view-cart and edit-cart onboarding hints have already been shown, each by
 * its own fixed key in the SpotlightManager, and forwards show requests with their counts
 * unchanged to the helper view.
 */
package dark;

public final class GoMartOnboardingPresenter extends OnboardingFeatureToggles implements GoMartOnboardingView {
    private final GoMartOnboardingHelper view;
    private final SpotlightManager settings;

    public GoMartOnboardingPresenter(GoMartOnboardingHelper view, SpotlightManager settings) {
        // The helper view must also be an BookingOnboardingTooltips, or this cast throws.
        super((BookingOnboardingTooltips) view, settings);
        // The same two objects were handed to the superclass above, so this class and its parent
        // share the view and settings instances.
        this.view = view;
        this.settings = settings;
    }

    @Override
    public boolean isViewCartOnboardingShown() {
        return this.settings.isShown("onBoarding_gomart_view_cart");
    }

    @Override
    public void showCartHint(int totalCartSize) {
        this.view.showViewCartOnboarding(totalCartSize);
    }

    @Override
    public boolean isEditCartOnboardingShown() {
        return this.settings.isShown("onBoarding_gomart_edit_cart");
    }

    @Override
    public void showOnboardingStep(int step, int totalCount) {
        this.view.showEditCartOnboarding(step, totalCount);
    }
}

/*
 * Answers whether each onboarding tip applies and shows it, delegating queries to SpotlightManager
 * by tag and display to OnboardingTipDisplay.
 */
package dark;

public final class OnboardingTipsController implements OnboardingTips {
    private final SpotlightManager config;
    private final OnboardingTipDisplay display;

    public OnboardingTipsController(SpotlightManager config, OnboardingTipDisplay display) {
        this.config = config;
        this.display = display;
    }

    @Override
    public boolean isKeyboardTipEnabled() {
        // Returns SpotlightManager.isShown for the keyboard tip's tag. The string must equal the
        // tag OnboardingTipDisplay sets on that spotlight, or the check refers to a different tip.
        return config.isShown("onboarding_chat_keyboard_icon");
    }

    @Override
    public boolean isCannedTipEnabled() {
        return config.isShown("onboarding_chat_canned_messages_icon");
    }

    @Override
    public boolean isCameraTipEnabled() {
        return config.isShown("onboarding_chat_camera_icon");
    }

    @Override
    public boolean isOrderDetailsTipEnabled() {
        // Same tag rule as above: this string must match the tag on the order-details spotlight.
        return config.isShown("onboarding_order_details");
    }

    @Override
    public void showKeyboardTip(int targetViewId) {
        // Forwards the view id unchanged; the display skips the tip if the activity or view is
        // missing.
        display.showKeyboardTip(targetViewId);
    }

    @Override
    public void showCannedTip(int targetViewId) {
        display.showCannedTip(targetViewId);
    }

    @Override
    public void showCameraTip(int targetViewId) {
        display.showCameraTip(targetViewId);
    }

    @Override
    public void showOrderDetailsTip(int targetViewId) {
        display.showOrderDetailsTip(targetViewId);
    }
}

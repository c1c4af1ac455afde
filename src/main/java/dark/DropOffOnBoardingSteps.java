/*
 * Answers and triggers on-boarding tips for the drop-off screen: each isXShown asks the
 * SpotlightManager about a fixed key, and each showX forwards the step number to OnBoardingTips.
 * The top-up tip is handled entirely within this class.
 */
package dark;

public final class DropOffOnBoardingSteps implements OnBoardingSteps {
    private final OnBoardingTips preferences;
    private final SpotlightManager remoteConfig;

    /**
     * Always reports the top-up tip as shown, and showTopUpTip below does nothing, so this class
     * never displays that tip.
     */
    @Override
    public boolean isDropOffTopUpTipShown() {
        return true;
    }

    @Override
    public void showTopUpTip(int i) {
    }

    /**
     * Both collaborators are stored as given; a null one fails only when a tip method that uses it
     * runs.
     */
    public DropOffOnBoardingSteps(OnBoardingTips onBoardingTips, SpotlightManager spotlightManager) {
        this.preferences = onBoardingTips;
        this.remoteConfig = spotlightManager;
    }

    @Override
    public boolean isReturnPackageTipShown() {
        return this.remoteConfig.isShown("onBoarding_return_package");
    }

    @Override
    public void showReturnPackageTip(int i) {
        this.preferences.showReturnPackageTip(i);
    }

    @Override
    public boolean isPaymentsSliderTipShown() {
        return this.remoteConfig.isShown("onBoarding_payments_slider");
    }

    @Override
    public void showPaymentsSliderTip(int i) {
        this.preferences.showPaymentsSliderTip(i);
    }

    @Override
    public boolean isOrderPickedTipShown() {
        return this.remoteConfig.isShown("onBoarding_order_picked");
    }

    @Override
    public void showOrderPickedTip(int i) {
        this.preferences.showOrderPickedTip(i);
    }

    @Override
    public boolean isTakeABreakTipShown() {
        return this.remoteConfig.isShown("onBoarding_take_a_break");
    }

    @Override
    public void showTakeABreakTip(int i) {
        this.preferences.showTakeABreakTip(i);
    }
}

/*
 * Onboarding steps with the top-up tip turned off, as in the primary variant, and with the
 * return-package check fixed at true. The order-picked, take-a-break and payments-slider tips are
 * checked in SpotlightManager by tag and shown through OnBoardingTips.
 */
package dark;

public final class SecondaryOnBoardingSteps implements OnBoardingSteps {

  private final SpotlightManager repo;
  private final OnBoardingTips tips;

  public SecondaryOnBoardingSteps(OnBoardingTips tips, SpotlightManager repo) {
    this.tips = tips;
    this.repo = repo;
  }

  @Override
  public boolean isDropOffTopUpTipShown() {
    // Top-up is reported as seen; its show method is empty.
    return true;
  }

  @Override
  public void showTopUpTip(int topUpId) {
  }

  @Override
  public boolean isOrderPickedTipShown() {
    return this.repo.isShown("onBoarding_order_picked");
  }

  @Override
  public void showOrderPickedTip(int arrivalButtonId) {
    this.tips.showOrderPickedTip(arrivalButtonId);
  }

  @Override
  public boolean isTakeABreakTipShown() {
    return this.repo.isShown("onBoarding_take_a_break");
  }

  @Override
  public void showTakeABreakTip(int takeABreakId) {
    this.tips.showTakeABreakTip(takeABreakId);
  }

  @Override
  public boolean isPaymentsSliderTipShown() {
    return this.repo.isShown("onBoarding_payments_slider");
  }

  @Override
  public void showPaymentsSliderTip(int sliderId) {
    this.tips.showPaymentsSliderTip(sliderId);
  }

  @Override
  public boolean isReturnPackageTipShown() {
    // Always true here, while showReturnPackageTip below still delegates to OnBoardingTips when
    // called.
    return true;
  }

  @Override
  public void showReturnPackageTip(int sliderId) {
    this.tips.showReturnPackageTip(sliderId);
  }
}

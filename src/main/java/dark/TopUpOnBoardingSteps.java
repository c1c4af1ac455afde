/*
 * Onboarding steps with the top-up tip enabled and the take-a-break tip turned off: its check is
 * always true and its show method is empty. The top-up, order-picked, payments-slider and
 * return-package tips are checked in SpotlightManager by tag and shown through OnBoardingTips.
 */
package dark;

public final class TopUpOnBoardingSteps implements OnBoardingSteps {

  private final SpotlightManager repo;
  private final OnBoardingTips tips;

  public TopUpOnBoardingSteps(OnBoardingTips tips, SpotlightManager repo) {
    this.tips = tips;
    this.repo = repo;
  }

  @Override
  public boolean isDropOffTopUpTipShown() {
    // Same tag that OnBoardingTips.showTopUpTip sets on its spotlight.
    return this.repo.isShown("onBoarding_drop_off_top_up");
  }

  @Override
  public void showTopUpTip(int topUpId) {
    this.tips.showTopUpTip(topUpId);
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
    // Reports take-a-break as seen; showTakeABreakTip below does nothing in this variant.
    return true;
  }

  @Override
  public void showTakeABreakTip(int takeABreakId) {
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
    return this.repo.isShown("onBoarding_return_package");
  }

  @Override
  public void showReturnPackageTip(int sliderId) {
    this.tips.showReturnPackageTip(sliderId);
  }
}

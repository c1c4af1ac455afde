/*
 * Onboarding steps with the top-up tip turned off: its check always answers true and its show
 * method does nothing. The order-picked, take-a-break, payments-slider and return-package tips are
 * checked in SpotlightManager by the same tags OnBoardingTips sets, and shown through
 * OnBoardingTips.
 */
package dark;

public final class PrimaryOnBoardingSteps implements OnBoardingSteps {

  private final SpotlightManager repo;
  private final OnBoardingTips tips;

  public PrimaryOnBoardingSteps(OnBoardingTips tips, SpotlightManager repo) {
    this.tips = tips;
    this.repo = repo;
  }

  @Override
  public boolean isDropOffTopUpTipShown() {
    // Answering true reports the top-up tip as already seen, pairing with the empty show method
    // below.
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
    return this.repo.isShown("onBoarding_return_package");
  }

  @Override
  public void showReturnPackageTip(int sliderId) {
    this.tips.showReturnPackageTip(sliderId);
  }
}

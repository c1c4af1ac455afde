/*
 * Answers two questions for each of five onboarding tips: whether it was shown, and how to show
 * it. Checks go to the spotlight manager under a fixed tag, and show calls go to OnBoardingTips
 * with the id of the view that the tip points at. The store keeps no state of its own, so whether
 * a tip counts as shown is only what the manager reports for that tag.
 */
package dark;

/**
 * Variant with every tip: each check asks the manager for the tag that OnBoardingTips sets on its
 * spotlight, and each show call shows its tip.
 */
public final class OnBoardingStore implements OnBoardingSteps {

  private final SpotlightManager repo;
  private final OnBoardingTips tips;

  /**
   * The tips come first and the manager second, the reverse of the field order; the two types
   * differ, so swapping the arguments does not compile.
   */
  public OnBoardingStore(OnBoardingTips tips, SpotlightManager repo) {
    this.tips = tips;
    this.repo = repo;
  }

  @Override
  public boolean isDropOffTopUpTipShown() {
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
  public void showReturnPackageTip(int returnPackageId) {
    this.tips.showReturnPackageTip(returnPackageId);
  }
}

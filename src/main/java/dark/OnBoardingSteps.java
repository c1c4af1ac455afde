/*
 * Pairs each onboarding tip with a check of whether it was already shown and a method that shows
 * it on the view with the given id.
 */
package dark;

public interface OnBoardingSteps {

  boolean isDropOffTopUpTipShown();

  void showTopUpTip(int topUpId);

  boolean isOrderPickedTipShown();

  void showOrderPickedTip(int arrivalButtonId);

  boolean isTakeABreakTipShown();

  void showTakeABreakTip(int takeABreakId);

  boolean isPaymentsSliderTipShown();

  void showPaymentsSliderTip(int sliderId);

  boolean isReturnPackageTipShown();

  void showReturnPackageTip(int returnPackageId);
}

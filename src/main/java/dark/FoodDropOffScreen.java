/*
 * View operations the food drop-off presenter calls on top of SendReturnView.
 */
package dark;

public interface FoodDropOffScreen extends SendReturnView {
  void showOrderArrived();

  void showAddressName();

  void navigateBack();

  void showDeliveryStarted();

  void hideLoading15();

  void hideLoading13();

  void hideBreakOption();
}

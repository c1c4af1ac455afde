package dark;

/**
 * showPickupDialog is implemented by BirdPickupFragment and called from
 * BirdPickupPresenter.onStart.
 */
public interface TransportPickupScreenView extends PickupScreenView {

  void showMap();

  void showTitle2(String title);

  void onRetryClicked();

  void showPickupDialog();

  void clearMap();

  void hideLoading();

  void showRetry();

  /** The pickup screens' base (PickupFragment) answers whether it took the back press. */
  boolean onBackPressed();

  void showError4(String orderNo);

  void showToast3(String message);

  void showMessage(String message);

  void showEmpty();

  void showDialog(String title, String description);

  void closeScreen();

}

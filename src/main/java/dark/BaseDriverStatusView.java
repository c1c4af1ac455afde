package dark;

/**
 * Contract interface between UI and presentation layer of fragment.
 */
public interface BaseDriverStatusView extends BaseView {
  
  void showLoading14();
  
  void hideLoading11();
  
  void onGoOnline();
  
  /**
   * Receives the driver status string to display.
   */
  void onDriverStatus(String driverStatus);

  void onPickupRequested();
}

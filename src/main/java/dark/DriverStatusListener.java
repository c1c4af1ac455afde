package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;

public interface DriverStatusListener extends ChatMarker2 {

  /**
   * Called with the current status on registration and again on each later change.
   */
  void onDriverStatusChanged(DriverStatus status);
}

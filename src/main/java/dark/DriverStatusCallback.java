/*
 * Receives each new DriverStatus through onStatusChanged.
 */
package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;

public interface DriverStatusCallback {
  void onStatusChanged(DriverStatus status);
}

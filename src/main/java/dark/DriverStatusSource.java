/*
 * Read and write access to the locally kept driver status.
 */
package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;

public interface DriverStatusSource {
  DriverStatus getDriverStatus();

  void saveDriverStatus(DriverStatus status);

}

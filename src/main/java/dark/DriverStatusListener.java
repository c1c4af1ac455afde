/*
 * A lifecycle observer that is handed each DriverStatus through onDriverStatusChanged.
 */
package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;
import androidx.lifecycle.LifecycleObserver;

public interface DriverStatusListener extends LifecycleObserver {

  void onDriverStatusChanged(DriverStatus status);
}

/*
 * Contract for reading and saving the driver's status, pushing it to the server, and checking
 * whether the driver is on the way.
 */
package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;
import io.reactivex.Completable;

public interface DriverStatusController {
   DriverStatus getStatus();

   void saveStatus(DriverStatus status);

   void updateStatus(DriverStatus status);

   Completable syncToServer(DriverStatus status);

   boolean isOnTheWay();
}

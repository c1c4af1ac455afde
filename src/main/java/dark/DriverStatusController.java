package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;

/**
 * In DriverStatusSynchronizer, saveStatus stays local, while syncToServer also pings the server.
 */
public interface DriverStatusController {
   DriverStatus getStatus();

   void saveStatus(DriverStatus status);

   void updateStatus(DriverStatus status);

   Completable2 syncToServer(DriverStatus status);

   boolean isOnTheWay();
}

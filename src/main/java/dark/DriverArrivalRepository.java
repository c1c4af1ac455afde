/*
 * Contract for reporting that a driver has arrived for an order, emitting Unit on success.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface DriverArrivalRepository {
   Single<Unit> driverArrived(String orderId, String driverId);
}

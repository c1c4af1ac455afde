/*
 * Use-case contract: report a driver's arrival for an order, and tell whether that feature is
 * switched on.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface DriverArrivalUseCase2 {
   Single<Unit> driverArrived(String orderId);

   boolean isDriverArrivedEnabled();
}

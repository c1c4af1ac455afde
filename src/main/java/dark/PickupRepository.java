/*
 * Contract for sending a pickup of an order by a driver, emitting Unit on success.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface PickupRepository {
   Single<Unit> pickup(String orderId, String driverId);
}

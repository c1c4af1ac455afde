/*
 * Contract for posting one order's pickup with the driver id and shopping price.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface PickupEndpoint {
  Single<Unit> requestPickup(String orderNumber, String driverId, double shoppingPrice);
}

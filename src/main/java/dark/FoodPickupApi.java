/*
 * Declares the request that reports an order as picked up, with its shopping price, pin and price
 * edit reason.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface FoodPickupApi {
    Single<Unit> pickupRequest(String orderNumber, String driverId, double shoppingPrice, Integer pin, PriceEditReasonModel priceEditReason);
}

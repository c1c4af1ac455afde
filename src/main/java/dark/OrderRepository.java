/*
 * Updates and cancels an order by its number, each answered with a ShoppingBooking through a
 * Single.
 */
package dark;

import io.reactivex.Single;

public interface OrderRepository {
  Single<ShoppingBooking> updateOrder(String orderNumber, String phone, long distanceTravelledInMeters, long distanceTraversedKm, long travelTimeSec);

  Single<ShoppingBooking> cancelOrder(String orderNumber, String cancellationReason);
}

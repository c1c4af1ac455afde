/*
 * Adds the order-picked request to the operations of OrderRepository.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface FoodDropOffRepository extends OrderRepository {
  Single<Unit> orderPicked(String orderNumber);
}

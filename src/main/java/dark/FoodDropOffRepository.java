package dark;

/**
 * Adds marking an order picked. The Single has no payload, only success or error.
 */
public interface FoodDropOffRepository extends OrderRepository {
  Single<Unit> orderPicked(String orderNumber);
}

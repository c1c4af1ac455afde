package dark;

public interface FoodPickupApi {
    /**
     * orderNumber is the booking title. pin and priceEditReason may be null.
     */
    Single<Unit> pickupRequest(String orderNumber, String driverId, double shoppingPrice, Integer pin, PriceEditReasonModel priceEditReason);
}

/*
 * Holds a shopping price and a driver location string that Gson writes under their keys.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ShoppingPriceRequest {
    @SerializedName("shopping_price")
    public Long shoppingPrice;

    @SerializedName("driver_location")
    public String driverLocation;

    /**
     * Parameters come location first, the reverse of the field order.
     */
    public ShoppingPriceRequest(String driverLocation, Long shoppingPrice) {
        this.driverLocation = driverLocation;
        this.shoppingPrice = shoppingPrice;
    }
}

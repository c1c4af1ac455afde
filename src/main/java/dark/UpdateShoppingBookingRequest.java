/*
 * Request body for updating a shopping booking, carrying the driver location, the item list and
 * the shopping price. Gson writes the fields under the snake_case names given in the
 * SerializedName annotations. Instances compare and hash by all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.lang.Double;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateShoppingBookingRequest {
    @SerializedName("driver_location")
    private final String driverLocation;
    @SerializedName("shopping_items")
    private final List<ShoppingItem> shoppingItems;
    @SerializedName("shopping_price")
    private final double shoppingPrice;

    public UpdateShoppingBookingRequest(String driverLocation, List<ShoppingItem> shoppingItems, double shoppingPrice) {
        this.driverLocation = driverLocation;
        this.shoppingItems = shoppingItems;
        this.shoppingPrice = shoppingPrice;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The item lists are compared with List equals, which depends on element order;
            // Double.compare treats NaN as equal to itself.
            return (other instanceof UpdateShoppingBookingRequest) && Intrinsics.areEqual(this.driverLocation, ((UpdateShoppingBookingRequest) other).driverLocation) && Intrinsics.areEqual(this.shoppingItems, ((UpdateShoppingBookingRequest) other).shoppingItems) && Double.compare(this.shoppingPrice, ((UpdateShoppingBookingRequest) other).shoppingPrice) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.driverLocation;
        // A null location or list contributes 0 before the 31-based combination.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + (this.shoppingItems != null ? this.shoppingItems.hashCode() : 0);
        return (hashCode * 31) + Double.hashCode(this.shoppingPrice);
    }

    @Override
    public String toString() {
        return "UpdateShoppingBookingRequest(driverLocation=" + this.driverLocation + ", shoppingItems=" + this.shoppingItems + ", shoppingPrice=" + this.shoppingPrice + ")";
    }
}

/*
 * Gson request body holding the driver location string and the shopping price under snake_case
 * keys, with value-based equals, hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShoppingPickupRequest {
  @SerializedName("driver_location")
  private final String driverLocation;
  @SerializedName("shopping_price")
  private final double shoppingPrice;

  public ShoppingPickupRequest(String driverLocation, double shoppingPrice) {
    this.driverLocation = driverLocation;
    this.shoppingPrice = shoppingPrice;
  }

  @Override
  public boolean equals(Object obj) {
    // The same instance returns true at once; any other object must be a ShoppingPickupRequest
    // with matching fields.
    if (this != obj) {
      if (obj instanceof ShoppingPickupRequest) {
        ShoppingPickupRequest shoppingPickupRequest = (ShoppingPickupRequest) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Intrinsics.areEqual(this.driverLocation, shoppingPickupRequest.driverLocation) && Double.compare(this.shoppingPrice, shoppingPickupRequest.shoppingPrice) == 0) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String location = this.driverLocation;
    // A null location adds 0, so two requests with null locations and the same price hash alike.
    // The usual 31 multiplier mixes the two field hashes.
    return ((location != null ? location.hashCode() : 0) * 31) + DoubleHasher.hashDouble(this.shoppingPrice);
  }

  @Override
  public String toString() {
    return "ShoppingPickupRequest(driverLocation=" + this.driverLocation + ", shoppingPrice=" + this.shoppingPrice + ")";
  }
}

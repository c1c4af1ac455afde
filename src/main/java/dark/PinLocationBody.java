/*
 * Gson request body with the driver location as a string, an optional shopping price and an
 * optional PIN; the boxed fields may be null.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class PinLocationBody {
    @SerializedName("driver_location")
    public String driverLocation;

    @SerializedName("shopping_price")
    public Double shoppingPrice;

    @SerializedName("pin")
    public Integer pin;

    public PinLocationBody(String driverLocation, Double shoppingPrice, Integer pin) {
        this.driverLocation = driverLocation;
        this.shoppingPrice = shoppingPrice;
        this.pin = pin;
    }
}

/*
 * Gson target holding only an order number from a response.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class OrderRef {
    @SerializedName("order_number")
    public String orderNumber;

}

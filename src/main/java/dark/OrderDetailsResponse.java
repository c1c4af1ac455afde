/*
 * Gson model of an order-details reply. details stays a raw JsonObject, and serviceType is boxed
 * so that a missing value stays null.
 */
package dark;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class OrderDetailsResponse {
    @SerializedName("details")
    public JsonObject details;

    @SerializedName("order_number")
    public String orderNumber;

    @SerializedName("service_type")
    public Integer serviceType;
}

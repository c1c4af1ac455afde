/*
 * Holds a delivery order as its JSON fields map onto Gson-annotated public fields, and converts it
 * into an OrderInfo3 for the rest of the app. The conversion in toOrderInfo gathers the flat
 * origin and destination fields into two Place objects. It also maps each shopping item response
 * to a cart item. Fields absent from the JSON stay null, and are passed on as null except for the
 * shopping list.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeliveryOrder {
    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("customer")
    public ContactInfo customer;

    @SerializedName("payment_type")
    public Integer paymentType;
    @SerializedName("status")
    public String status;
    @SerializedName("service_type")
    public Integer serviceType;
    @SerializedName("shopping_items")
    public List<ShoppingItemResponse> shoppingItems;

    @SerializedName("route_polyline")
    public String routePolyline;

    @SerializedName("origin_address")
    public String originAddress;
    @SerializedName("destination_address")
    public String destinationAddress;

    @SerializedName("destination_latitude")
    public String destinationLatitude;
    @SerializedName("destination_longitude")
    public String destinationLongitude;
    @SerializedName("origin_latitude")
    public String originLatitude;
    @SerializedName("origin_longitude")
    public String originLongitude;

    @SerializedName("origin_name")
    public String originName;
    @SerializedName("origin_note")
    public String originNote;
    @SerializedName("destination_name")
    public String destinationName;
    @SerializedName("destination_note")
    public String destinationNote;

    @SerializedName("total_amount_to_be_paid_to_driver_in_cash")
    public Integer totalAmountToBePaidToDriverInCash;
    @SerializedName("total_amount_to_be_paid_to_driver_in_credit")
    public Integer totalAmountToBePaidToDriverInCredit;
    @SerializedName("total_amount_to_be_paid_to_driver")
    public Integer totalAmountToBePaidToDriver;
    @SerializedName("merchant_phone")
    public String merchantPhone;
    @SerializedName("total_shopping_price")
    public Integer totalShoppingPrice;
    @SerializedName("total_shopping_items_quantity")
    public Integer totalShoppingItemsQuantity;
    @SerializedName("dynamic_surge")
    public Integer dynamicSurge;
    @SerializedName("final_total_without_surge")
    public Integer finalTotalWithoutSurge;
    @SerializedName("total_distance_in_kms")
    public Double totalDistanceInKms;
    @SerializedName("created_at")
    public String createdAt;

    /**
     * The caller supplies orderInformation, and every other argument comes from this object's
     * fields or helpers. customer is dereferenced directly, so a response without a customer makes
     * this throw a NullPointerException. Numeric wrappers such as paymentType are passed as they
     * are and may be null.
     */
    public OrderInfo3 toOrderInfo(String orderInformation) {
        return new OrderInfo3(orderInformation, orderNumber, serviceType, customer.toContact(), totalDistanceInKms, paymentType, routePolyline, status, createdAt, originPoint(), destinationPoint(), totalAmountToBePaidToDriverInCash, totalAmountToBePaidToDriverInCredit, totalAmountToBePaidToDriver, merchantPhone, totalShoppingPrice, totalShoppingItemsQuantity, buildShoppingItems(), finalTotalWithoutSurge, dynamicSurge);
    }

    private Place destinationPoint() {
        // Latitude and longitude stay strings as received; no parsing or range check happens here.
        // An empty string is passed in the third slot for every place built by this class.
        return new Place(destinationName, destinationAddress, "", destinationNote, destinationLatitude, destinationLongitude);
    }

    private Place originPoint() {
        // Mirrors destinationPoint, using the origin fields in the same argument order.
        return new Place(originName, originAddress, "", originNote, originLatitude, originLongitude);
    }

    /**
     * Returns a new list in the response order, one entry per shopping item.
     */
    private List<Dimension> buildShoppingItems() {
        List<Dimension> shoppingDimension = new ArrayList<>();
        // A missing shopping_items key yields an empty list rather than null, so OrderInfo3 never
        // receives null for its items.
        if (shoppingItems == null) {
            return shoppingDimension;
        }
        for(ShoppingItemResponse shoppingItem : shoppingItems) {
            shoppingDimension.add(shoppingItem.toCartItem());
        }
        return shoppingDimension;
    }
}

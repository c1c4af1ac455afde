/*
 * Gson model of a shopping booking that getFare turns into an OrderInfo3. Gson fills the public
 * fields of the nested details class from snake_case keys and leaves any absent key null. No field
 * gets a default. getFare passes the id token to toOrder. toOrder builds the contact, two Places
 * and the cart item list from those fields, then passes everything by position to the OrderInfo3
 * constructor.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShoppingBookingResponse extends FareProvider {
    /**
     * Null when the JSON has no booking key, and getFare then throws NullPointerException.
     */
    @SerializedName("booking")
    public ShoppingBookingDetails booking;

    @Override
    public BookingBase getFare(final String id_token, final String extra) {
        return booking.toOrder(id_token);
    }

    public static class ShoppingBookingDetails {
        @SerializedName("origin_note")
        public String originNote;

        @SerializedName("order_number")
        public String orderNumber;

        @SerializedName("customer")
        public ContactInfo customer;

        @SerializedName("destination_longitude")
        public String destinationLongitude;

        @SerializedName("payment_type")
        public Integer paymentType;

        @SerializedName("dynamic_surge")
        public Integer dynamicSurge;

        @SerializedName("merchant_phone")
        public String merchantPhone;

        @SerializedName("origin_longitude")
        public String originLongitude;

        /**
         * The three driver amounts are boxed Integers and stay null when their keys are absent.
         * toOrder passes them on unchanged.
         */
        @SerializedName("total_amount_to_be_paid_to_driver_in_credit")
        public Integer totalAmountToBePaidToDriverInCredit;

        @SerializedName("shopping_items")
        public List<ShoppingItemResponse> shoppingItems;

        @SerializedName("destination_name")
        public String destinationName;

        @SerializedName("service_type")
        public Integer serviceType;

        @SerializedName("total_shopping_items_quantity")
        public Integer totalShoppingItemsQuantity;

        @SerializedName("destination_latitude")
        public String destinationLatitude;

        @SerializedName("origin_latitude")
        public String originLatitude;

        @SerializedName("origin_name")
        public String originName;

        @SerializedName("total_amount_to_be_paid_to_driver_in_cash")
        public Integer totalAmountToBePaidToDriverInCash;

        @SerializedName("final_total_without_surge")
        public Integer finalTotalWithoutSurge;

        @SerializedName("status")
        public String status;

        @SerializedName("destination_note")
        public String destinationNote;

        @SerializedName("route_polyline")
        public String routePolyline;

        @SerializedName("total_shopping_price")
        public Integer totalShoppingPrice;

        @SerializedName("total_distance_in_kms")
        public Double totalDistanceInKms;

        @SerializedName("total_amount_to_be_paid_to_driver")
        public Integer totalAmountToBePaidToDriver;

        @SerializedName("created_at")
        public String createdAt;

        @SerializedName("origin_address")
        public String originAddress;

        /**
         * Built only from the destination_* fields. The name, note and coordinate strings go in as
         * received, and the first and third slots get empty strings.
         */
        private Place pickupPoint() {
            return new Place("", destinationName, "", destinationNote, destinationLatitude, destinationLongitude);
        }

        /**
         * Built from the origin_* fields plus origin_address, with only the third slot empty. The
         * latitude and longitude stay strings and are not parsed here.
         */
        private Place dropoffPoint() {
            return new Place(originName, originAddress, "", originNote, originLatitude, originLongitude);
        }

        /**
         * Converts in server order, one cart item per entry. An absent shopping_items key or an empty
         * array gives an empty list.
         */
        private List<Dimension> shoppingItemList() {
            List<Dimension> items = new ArrayList<>();
            if (shoppingItems == null) {
                return items;
            }
            for (ShoppingItemResponse item : shoppingItems) {
                // A JSON null element inside shopping_items becomes a null entry, so this call
                // would throw NullPointerException for it.
                items.add(item.toCartItem());
            }
            return items;
        }

        /**
         * Arguments bind by position, so this order must track the OrderInfo3 constructor. The
         * three driver amounts (cash, credit, total) are adjacent Integers and would still compile
         * if swapped. A missing customer throws here.
         */
        private BookingBase toOrder(final String id_token) {
            return new OrderInfo3(
                    id_token,
                    orderNumber,
                    serviceType,
                    customer.toContact(),
                    totalDistanceInKms,
                    paymentType,
                    routePolyline,
                    status,
                    createdAt,
                    dropoffPoint(),
                    pickupPoint(),
                    totalAmountToBePaidToDriverInCash,
                    totalAmountToBePaidToDriverInCredit,
                    totalAmountToBePaidToDriver,
                    merchantPhone,
                    totalShoppingPrice,
                    totalShoppingItemsQuantity,
                    shoppingItemList(),
                    finalTotalWithoutSurge,
                    dynamicSurge);
        }
    }
}

/*
 * Gson target for a booking returned under a "booking" key, converted into a BookingBase through
 * BookingDetails. The nested data keeps coordinates as strings and fares as whole numbers, exactly
 * as received. Origin and destination Place values are built from its address, note and coordinate
 * fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class BookingResponse2 {

    @SerializedName("booking")
    public BookingData booking;

    /**
     * Delegates to the nested data; a response without "booking" leaves it null, and this call
     * then throws.
     */
    public BookingBase toOrder(String orderNumber) {
        return booking.toOrder(orderNumber);
    }

    public static class BookingData {

        @SerializedName("order_number")
        public String orderNumber;
        @SerializedName("route_polyline")
        public String routePolyline;
        @SerializedName("service_type")
        public Integer serviceType;
        @SerializedName("origin_address")
        public String originAddress;
        @SerializedName("origin_note")
        public String originNote;
        @SerializedName("origin_latitude")
        public String originLatitude;
        @SerializedName("origin_longitude")
        public String originLongitude;
        @SerializedName("destination_address")
        public String destinationAddress;
        @SerializedName("destination_note")
        public String destinationNote;
        @SerializedName("destination_latitude")
        public String destinationLatitude;
        @SerializedName("destination_longitude")
        public String destinationLongitude;
        /**
         * The cash, credit and total driver fares arrive as three separate fields and are passed
         * on separately, not summed here.
         */
        @SerializedName("total_fare_to_be_paid_to_driver_in_cash")
        public Integer driverFareInCash;
        @SerializedName("total_fare_to_be_paid_to_driver")
        public Integer driverFare;
        @SerializedName("total_fare_to_be_paid_to_driver_in_credit")
        public Integer driverFareInCredit;
        @SerializedName("status")
        public String status;
        @SerializedName("payment_type")
        public Integer paymentType;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("customer")
        public ContactInfo customer;
        @SerializedName("total_distance_in_kms")
        public Double totalDistanceInKms;
        @SerializedName("dynamic_surge")
        public Integer dynamicSurge;
        @SerializedName("final_total_without_surge")
        public Integer finalTotalWithoutSurge;

        /**
         * Passes both the caller's orderNumber and the parsed order_number; customer must be
         * present, since toContact is called on it without a check.
         */
        public BookingBase toOrder(String orderNumber) {
            return new BookingDetails(orderNumber, this.orderNumber, serviceType,
                    customer.toContact(), totalDistanceInKms, paymentType,
                    routePolyline, status, createdAt,
                    originWaypoint(), destinationWaypoint(),
                    driverFareInCash, driverFareInCredit, driverFare, finalTotalWithoutSurge, dynamicSurge);
        }

        /**
         * Only the address, the note and the string coordinates come from the response; the other
         * two Place arguments are fixed literals.
         */
        private Place destinationWaypoint() {
            return new Place("", destinationAddress, "", destinationNote, destinationLatitude, destinationLongitude);
        }

        private Place originWaypoint() {
            return new Place("", originAddress, "", originNote, originLatitude, originLongitude);
        }
    }
}

/*
 * Maps a Gson-parsed booking payload without shopping items into a BookingBase. getFare passes the
 * caller's id_token to the nested ShipmentDetails. Its toOrder builds a BookingDetails from the
 * parsed fields plus two Place values, one from the origin fields and one from the destination
 * fields. Nothing is cached; each call builds new objects.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ShipmentDetailsResponse extends FareProvider {
    @SerializedName("booking")
    public ShipmentDetails booking;

    /**
     * The extra argument is unused. If the payload had no booking key, booking stays null and this
     * throws NullPointerException.
     */
    @Override
    public BookingBase getFare(final String id_token, final String extra) {
        return booking.toOrder(id_token);
    }

    public static class ShipmentDetails {
        @SerializedName("origin_note")
        public String originNote;

        @SerializedName("order_number")
        public String orderNumber;

        @SerializedName("customer")
        public ContactInfo customer;

        /**
         * These fare fields use total_fare_* keys where the shopping payload uses total_amount_*;
         * toOrder passes them in the same positions.
         */
        @SerializedName("total_fare_to_be_paid_to_driver_in_cash")
        public Integer totalFareToBePaidToDriverInCash;

        @SerializedName("total_fare_to_be_paid_to_driver_in_credit")
        public Integer totalFareToBePaidToDriverInCredit;

        @SerializedName("payment_type")
        public Integer paymentType;

        @SerializedName("total_distance_in_kms")
        public Double totalDistanceInKms;

        @SerializedName("destination_name")
        public String destinationName;

        @SerializedName("service_type")
        public Integer serviceType;

        @SerializedName("status")
        public String status;

        @SerializedName("route_polyline")
        public String routePolyline;

        @SerializedName("destination_note")
        public String destinationNote;

        @SerializedName("total_fare_to_be_paid_to_driver")
        public Integer totalFareToBePaidToDriver;

        @SerializedName("final_total_without_surge")
        public Integer finalTotalWithoutSurge;

        @SerializedName("origin_address")
        public String originAddress;

        @SerializedName("origin_name")
        public String originName;

        @SerializedName("destination_latitude")
        public String destinationLatitude;

        @SerializedName("destination_longitude")
        public String destinationLongitude;

        @SerializedName("origin_latitude")
        public String originLatitude;

        @SerializedName("origin_longitude")
        public String originLongitude;

        @SerializedName("dynamic_surge")
        public Integer dynamicSurge;

        @SerializedName("created_at")
        public String createdAt;

        @SerializedName("destination_address")
        public String destinationAddress;

        /**
         * Uses destinationName and destinationAddress in the first two slots and an empty third
         * argument, the same layout as dropoffPoint() below.
         */
        private Place pickupPoint() {
            return new Place(destinationName, destinationAddress, "", destinationNote, destinationLatitude, destinationLongitude);
        }

        private Place dropoffPoint() {
            return new Place(originName, originAddress, "", originNote, originLatitude, originLongitude);
        }

        /**
         * Arguments bind by position to the BookingDetails constructor. The three adjacent driver
         * fare Integers, and finalTotalWithoutSurge beside dynamicSurge, would still compile if
         * swapped. A null customer throws before any Place is built.
         */
        public BookingBase toOrder(final String id_token) {
            return new BookingDetails(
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
                    totalFareToBePaidToDriverInCash,
                    totalFareToBePaidToDriverInCredit,
                    totalFareToBePaidToDriver,
                    finalTotalWithoutSurge,
                    dynamicSurge);
        }
    }
}

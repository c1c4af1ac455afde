/*
 * Gson model of a booking as the server returns it, turned into the app's BookingDetails by
 * toOrderDetails. Coordinates arrive and stay as strings, fares are Integers and distance is a
 * Double; any field missing from the JSON stays null and is passed on as null.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class BookingResponse {
    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("created_at")
    public String createdAt;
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
    @SerializedName("service_type")
    public Integer serviceType;
    @SerializedName("status")
    public String status;
    @SerializedName("dynamic_surge")
    public Integer dynamicSurge;
    @SerializedName("route_polyline")
    public String routePolyline;
    @SerializedName("total_fare_to_be_paid_to_driver_in_cash")
    public Integer totalFareInCash;
    @SerializedName("total_fare_to_be_paid_to_driver")
    public Integer totalFare;
    @SerializedName("final_total_without_surge")
    public Integer finalTotalWithoutSurge;
    @SerializedName("total_fare_to_be_paid_to_driver_in_credit")
    public Integer totalFareInCredit;
    @SerializedName("total_distance_in_kms")
    public Double totalDistanceInKms;
    @SerializedName("payment_type")
    public Integer paymentType;
    @SerializedName("customer")
    public ContactInfo customer;

    /**
     * Gson uses this no-arg constructor when it creates instances during parsing.
     */
    public BookingResponse() {
    }

    /**
     * Passes fields to BookingDetails by position, so the argument order must match that
     * constructor exactly; neighbours share types, such as the four Integer fares, and a swap
     * would still compile. customer must be non-null because toContact is called on it, and
     * transport comes from the caller, not the JSON.
     */
    public BookingDetails toOrderDetails(String transport) {
        return new BookingDetails(
                transport,
                orderNumber,
                serviceType,
                customer.toContact(),
                totalDistanceInKms,
                paymentType,
                routePolyline,
                status,
                createdAt,
                originLocation(),
                destinationLocation(),
                totalFareInCash,
                totalFareInCredit,
                totalFare,
                finalTotalWithoutSurge,
                dynamicSurge);
    }

    /**
     * Both places fill the first and third Place arguments with empty strings and take the rest
     * from the matching prefixed fields.
     */
    private Place destinationLocation() {
        return new Place("", destinationAddress, "", destinationNote, destinationLatitude, destinationLongitude);
    }

    private Place originLocation() {
        return new Place("", originAddress, "", originNote, originLatitude, originLongitude);
    }

}

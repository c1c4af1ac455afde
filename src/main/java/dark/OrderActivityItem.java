/*
 * One stop of an order, as the JSON payload describes it with snake_case keys. toStop converts it
 * into a BookingParcel.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class OrderActivityItem {

    @SerializedName("id")
    public String id;

    @SerializedName("route_id")
    public String routeId;

    @SerializedName("type")
    public String type;

    @SerializedName("location")
    public ShipmentLocation location;

    @SerializedName("status")
    public String status;

    @SerializedName("tracking_id")
    public String trackingId;

    @SerializedName("description")
    public String description;

    @SerializedName("reference_id")
    public String referenceId;

    @SerializedName("partner_type")
    public String partnerType;

    @SerializedName("distance")
    public Double distance;

    @SerializedName("amount_to_collect")
    public Double amountToCollect;

    @SerializedName("capture_esignature")
    public Boolean captureEsignature;

    /**
     * location must be non-null, or this throws a NullPointerException. The contact, address and
     * landmark all come from it. amountToCollect is passed before distance, the reverse of the
     * field order.
     */
    public BookingParcel toStop() {
        return new BookingParcel(id, routeId, status, location.toContact(), location.toAddress(), trackingId, type,
                description, referenceId, partnerType, amountToCollect, distance, captureEsignature, location.landmark);
    }

}

/*
 * Gson model of one stop on a route; toActivity converts it into a GoKilatBooking with contact,
 * address and price details.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ShipmentActivity {

    @SerializedName("id")
    public String id;

    @SerializedName("route_id")
    public String routeId;

    @SerializedName("tracking_id")
    public String trackingId;

    @SerializedName("partner_type")
    public String partnerType;

    @SerializedName("reference_id")
    public String referenceId;

    @SerializedName("type")
    public String type;

    @SerializedName("location")
    public ShipmentLocation location;

    @SerializedName("status")
    public String status;

    @SerializedName("description")
    public String description;

    @SerializedName("distance")
    public Double distance;

    @SerializedName("driver_income")
    public Double driverIncome;

    @SerializedName("capture_esignature")
    public Boolean captureESignature;

    @SerializedName("shippers_count")
    public Integer shippersCount;

    @SerializedName("shipment_price_break_down")
    public PaymentBreakdown priceBreakdown;

    public GoKilatBooking toActivity() {
        // The price values stay null unless a breakdown is present, so a missing
        // shipment_price_break_down gives null prices rather than an exception.
        Double totalCost = null;
        Double platformPrice = null;
        Double shipperPrice = null;
        Double amountToCollect = null;
        // This local shadows the field of the same name. The breakdown's driver income goes in the
        // last argument, while this.driverIncome, read from driver_income, goes in the twelfth.
        Double driverIncome = null;
        if (priceBreakdown != null) {
            totalCost = priceBreakdown.totalCost;
            platformPrice = priceBreakdown.platformPrice;
            shipperPrice = priceBreakdown.shipperPrice;
            amountToCollect = priceBreakdown.amountToCollect;
            driverIncome = priceBreakdown.driverIncome;
        }
        // location must be non-null, because it is dereferenced to build the contact, the address
        // and the landmark.
        return new GoKilatBooking(id, routeId, status, location.toContact(), location.toAddress(), trackingId, type, description, referenceId, partnerType, distance, this.driverIncome, captureESignature, location.landmark, shippersCount, totalCost, platformPrice, shipperPrice, amountToCollect, driverIncome);
    }
}

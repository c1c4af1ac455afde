/*
 * An order payload whose getFare assembles JobData from its pickup and delivery stops. Each stop
 * is found by scanning activities for a matching type, and EMPTY stands in when none matches.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderResponse extends FareProvider {

    @SerializedName("id")
    public String orderId;

    @SerializedName("driver_income")
    public Double driverIncome;

    @SerializedName("status")
    public String status;

    @SerializedName("distance")
    public Double distance;

    @SerializedName("service_type")
    public Integer serviceType;

    @SerializedName("activities")
    public List<OrderActivityItem> activities;

    @SerializedName("polyline")
    public String polyline;

    @SerializedName("attributes")
    public FareAttributes attributes;

    /**
     * getPickupStop runs twice, once for bookingType and once for the stop. When attributes is
     * null, both fare amounts fall back to 0.
     */
    @Override
    public BookingBase getFare(String vendor, String agent) {
        return new JobData(vendor, getPickupStop().bookingType, serviceType, orderId, status, distance,
                getPickupStop(), getDeliveryStop(), polyline, driverIncome,
                attributes != null ? attributes.finalTotalWithoutSurge : 0,
                attributes != null ? attributes.dynamicSurge : 0);
    }

    /**
     * A shared placeholder with empty strings, zero amounts and no e-signature. Both stop lookups
     * return it.
     */
    private static final BookingParcel EMPTY = new BookingParcel("", "",
            "", new PersonName("", ""),
            new Place("", "", "", "",
                    "", ""), "", "",
            "", "", "", 0d, 0d, false,
            "");

    /**
     * Returns the first activity whose type is exactly "pickup". An empty list gives EMPTY, and a
     * null list throws.
     */
    public BookingParcel getPickupStop() {
        for (OrderActivityItem activity : activities) {
            if ("pickup".equals(activity.type))
                return activity.toStop();
        }
        return EMPTY;
    }

    /**
     * Works like getPickupStop but matches "delivery". Only the first match is used.
     */
    public BookingParcel getDeliveryStop() {
        for (OrderActivityItem activity : activities) {
            if ("delivery".equals(activity.type))
                return activity.toStop();
        }
        return EMPTY;
    }

}

/*
 * Gson target for a shipment summary. It holds the income, price, distance and bonus figures, the
 * stop points, and the surge settings. Every field is a boxed type or a list, so a key missing
 * from the JSON leaves its field null. Readers must null-check before unboxing.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShipmentSummary
{
    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("income")
    public Integer income;

    @SerializedName("shipper_price")
    public Double shipperPrice;

    @SerializedName("totalDistance")
    public Double totalDistance;

    @SerializedName("firstMileShipmentBonus")
    public Double firstMileShipmentBonus;

    @SerializedName("firstMileTotalBonus") 
    public Double firstMileTotalBonus;

    @SerializedName("shippers")
    public Integer shippers;

    @SerializedName("jobType")
    public Integer jobType;

    @SerializedName("numberOfBookings")
    public Integer numberOfBookings;

    /**
     * Declared as ArrayList, so Gson builds an ArrayList of stop locations in JSON order.
     */
    @SerializedName("points")
    public ArrayList<ShipmentPointLocation> points;

    /**
     * Gson reads the surge flag and factor independently, so neither is checked against the other
     * here.
     */
    @SerializedName("dynamicSurgeEnabled") 
    public Boolean dynamicSurgeEnabled;

    @SerializedName("dynamicSurgeFactor") 
    public Double dynamicSurgeFactor;

    @SerializedName("paymentType") 
    public Integer paymentType;
}

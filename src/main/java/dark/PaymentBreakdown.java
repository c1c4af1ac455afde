/*
 * Package-private Gson model of an order's price split: shipper price, platform price, total cost,
 * amount to collect and driver income, all nullable Doubles.
 */
package dark;

import com.google.gson.annotations.SerializedName;

class PaymentBreakdown {

    @SerializedName("shipper_price")
    public Double shipperPrice;
    @SerializedName("gojek_price")
    public Double platformPrice;
    @SerializedName("total_cost")
    public Double totalCost;
    @SerializedName("amount_to_collect")
    public Double amountToCollect;
    @SerializedName("driver_income")
    public Double driverIncome;
}

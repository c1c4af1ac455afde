/*
 * Holds six price figures for a shipment, read from JSON by Gson through SerializedName. There is
 * no constructor or setter, so the values come from deserialization, and any key absent from the
 * JSON leaves its field at 0.0. Five figures have getters. insurancePrice has none but still takes
 * part in equals, hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class ShipmentPriceBreakdown {
    @SerializedName("gojek_price")
    private double gojekPrice;
    @SerializedName("insurance_price")
    private double insurancePrice;
    @SerializedName("shipper_price")
    private double shippersPrice;
    @SerializedName("amount_to_collect")
    private double amountToCollect;
    @SerializedName("total_cost")
    private double totalCost;
    @SerializedName("driver_income")
    private double driverIncome;

    public final double getShippersPrice() {
        return this.shippersPrice;
    }

    public final double getTotalCost() {
        return this.totalCost;
    }

    public final double getGojekPrice() {
        return this.gojekPrice;
    }

    public final double getAmountToCollect() {
        return this.amountToCollect;
    }

    public final double getDriverIncome() {
        return this.driverIncome;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShipmentPriceBreakdown) {
                ShipmentPriceBreakdown breakdown = (ShipmentPriceBreakdown) other;
                // All six doubles must match under Double.compare, where NaN equals NaN and 0.0
                // differs from -0.0. This keeps equals consistent with hashCode.
                if (Double.compare(this.shippersPrice, breakdown.shippersPrice) == 0 && Double.compare(this.insurancePrice, breakdown.insurancePrice) == 0 && Double.compare(this.totalCost, breakdown.totalCost) == 0 && Double.compare(this.gojekPrice, breakdown.gojekPrice) == 0 && Double.compare(this.amountToCollect, breakdown.amountToCollect) == 0 && Double.compare(this.driverIncome, breakdown.driverIncome) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the six hashes with multiplier 31 in the same order that equals compares them.
        return ((((DoubleHasher.hashDouble(this.shippersPrice) * 31 + DoubleHasher.hashDouble(this.insurancePrice)) * 31 + DoubleHasher.hashDouble(this.totalCost)) * 31 + DoubleHasher.hashDouble(this.gojekPrice)) * 31 + DoubleHasher.hashDouble(this.amountToCollect)) * 31 + DoubleHasher.hashDouble(this.driverIncome);
    }

    @Override
    public String toString() {
        return "ShipmentPriceBreakDown(shippersPrice=" + this.shippersPrice + ", insurancePrice=" + this.insurancePrice + ", totalCost=" + this.totalCost + ", gojekPrice=" + this.gojekPrice + ", amountToCollect=" + this.amountToCollect + ", driverIncome=" + this.driverIncome + ")";
    }
}

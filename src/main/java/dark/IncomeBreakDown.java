/*
 * Gson-mapped income split into net trip earnings, tips and bonus, each a double read from the key
 * named in its annotation. A key missing from the JSON leaves its field at 0.0. Equality and
 * hashing use all three amounts.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class IncomeBreakDown {

    @SerializedName("bonus")
    private double bonus;

    @SerializedName("net_trip_earnings")
    private double netTripEarnings;

    @SerializedName("tips")
    private double tips;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IncomeBreakDown) {
                IncomeBreakDown incomeBreakDown = (IncomeBreakDown) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==. That keeps equals consistent with the per-double hashes used below.
                if (Double.compare(this.netTripEarnings, incomeBreakDown.netTripEarnings) == 0 && Double.compare(this.tips, incomeBreakDown.tips) == 0 && Double.compare(this.bonus, incomeBreakDown.bonus) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three hashes in the order netTripEarnings, tips, bonus with multiplier 31, as
        // (h1*31 + h2)*31 + h3.
        return (((DoubleHasher.hashDouble(this.netTripEarnings) * 31) + DoubleHasher.hashDouble(this.tips)) * 31) + DoubleHasher.hashDouble(this.bonus);
    }

    public String toString() {
        return "IncomeBreakDown(netTripEarnings=" + this.netTripEarnings + ", tips=" + this.tips + ", bonus=" + this.bonus + ")";
    }

    public final double getNetTripEarnings() {
        return this.netTripEarnings;
    }

    public final double getTips() {
        return this.tips;
    }

    public final double getBonus() {
        return this.bonus;
    }
}

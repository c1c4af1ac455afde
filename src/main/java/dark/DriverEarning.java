/*
 * Holds four earning amounts, with fields named for Gson, exposes only cash earned and credit
 * earned through getters, and bases equality and hashing on all four values.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class DriverEarning {
    /**
     * No constructor is declared, so every amount starts at 0.0 unless the field is set directly,
     * as reflection-based deserialization does.
     */
    @SerializedName("cash_earned")
    private double cashEarned;
    @SerializedName("credit_earned")
    private double creditEarned;
    @SerializedName("earned")
    private double earned;
    @SerializedName("expected_earnings")
    private double expectedEarnings;

    public final double getCashEarned() {
        return this.cashEarned;
    }

    public final double getCreditEarned() {
        return this.creditEarned;
    }

    @Override
    public int hashCode() {
        // Folds earned, creditEarned, cashEarned and expectedEarnings in that order with
        // multiplier 31, using the same fields that equals compares.
        return (((((DoubleHasher.hashDouble(this.earned) * 31) + DoubleHasher.hashDouble(this.creditEarned)) * 31) + DoubleHasher.hashDouble(this.cashEarned)) * 31) + DoubleHasher.hashDouble(this.expectedEarnings);
    }

    @Override
    public String toString() {
        return "DriverEarning(earned=" + this.earned + ", creditEarned=" + this.creditEarned + ", cashEarned=" + this.cashEarned + ", expectedEarnings=" + this.expectedEarnings + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DriverEarning) {
                DriverEarning driverEarning = (DriverEarning) obj;
                // Double.compare makes two NaN amounts equal and keeps 0.0 apart from -0.0.
                if (Double.compare(this.earned, driverEarning.earned) == 0 && Double.compare(this.creditEarned, driverEarning.creditEarned) == 0 && Double.compare(this.cashEarned, driverEarning.cashEarned) == 0 && Double.compare(this.expectedEarnings, driverEarning.expectedEarnings) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}

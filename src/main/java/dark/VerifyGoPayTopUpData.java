/*
 * Gson-populated holder for the maximum top-up amount, with value equality through Double.compare.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class VerifyGoPayTopUpData {
    /**
     * Set only through Gson reflection, and stays 0.0 when the JSON lacks the key.
     */
    @SerializedName("maximum_topup")
    private double maximumTopUp;

    public final double getMaximumTopUp() {
        return this.maximumTopUp;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 distinct.
            return (obj instanceof VerifyGoPayTopUpData) && Double.compare(this.maximumTopUp, ((VerifyGoPayTopUpData) obj).maximumTopUp) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return DoubleHasher.hashDouble(this.maximumTopUp);
    }

    @Override
    public java.lang.String toString() {
        return "VerifyGoPayTopUpData(maximumTopUp=" + this.maximumTopUp + ")";
    }
}

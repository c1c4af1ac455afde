/*
 * Gson-mapped top-up result that holds an amount and a reference, with value equality on the
 * amount.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class TopUpResponseData {
    @SerializedName("amount")
    private double amount;

    @SerializedName("reference")
    private String reference;

    /**
     * Equal for the same instance, or for another TopUpResponseData whose amount matches under
     * Double.compare, so NaN equals NaN and 0.0 differs from -0.0; reference is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TopUpResponseData) && Double.compare(this.amount, ((TopUpResponseData) obj).amount) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the amount, in line with equals.
        return DoubleHasher.hashDouble(this.amount);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TopUpResponseData(amount=");
        sb.append(this.amount);
        sb.append(")");
        return sb.toString();
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getReference() {
        return this.reference;
    }
}

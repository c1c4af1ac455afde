/*
 * JSON body asking for a payout to a driver, with the amount held as a string, and with null-safe
 * value equality.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class PayoutRequest {

    @SerializedName("driverId")
    String driverId;

    @SerializedName("amount")
    String amount;

    /**
     * The first argument is stored as driverId and sent under that key.
     */
    public PayoutRequest(String leadId, String amount) {
        this.driverId = leadId;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        PayoutRequest that = (PayoutRequest) o;

        if (driverId != null ? !driverId.equals(that.driverId) : that.driverId != null)
            return false;
        return amount != null ? amount.equals(that.amount) : that.amount == null;

    }

    @Override
    public int hashCode() {
        // Both fields are combined with the usual 31 multiplier, and a null field adds 0, so a
        // request with both fields null hashes to 0.
        int result = driverId != null ? driverId.hashCode() : 0;
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        return result;
    }
}

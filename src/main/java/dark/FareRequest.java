/*
 * Gson body that holds one integer under the JSON key "meter_amount"; equality and hash use that
 * int alone.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;

public final class FareRequest {
    @SerializedName("meter_amount")
    private final int meterAmount;

    public FareRequest(int i) {
        this.meterAmount = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FareRequest) && this.meterAmount == ((FareRequest) obj).meterAmount;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.meterAmount);
    }

    @Override
    public String toString() {
        // The string form labels the value fare rather than meterAmount.
        return "FareRequest(fare=" + this.meterAmount + ')';
    }
}

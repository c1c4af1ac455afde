/*
 * Gson-mapped balance payload; a missing currentBalance key leaves the field at 0.0.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class WalletBalance {
    @SerializedName("currentBalance")
    public double currentBalance;
}

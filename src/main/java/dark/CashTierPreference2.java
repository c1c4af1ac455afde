/*
 * Holds the chosen cash tier id, serialized by Gson under cash_tier_id.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class CashTierPreference2 {
    @SerializedName("cash_tier_id")
    public Integer cashTierId;

    public CashTierPreference2(Integer cashTierId) {
        this.cashTierId = cashTierId;
    }
}

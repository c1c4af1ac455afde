/*
 * Gson-mapped group pairing a tier id with its CashTier2 entries under the JSON keys tierId and
 * cashTier.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TierGroup {
    @SerializedName("tierId")
    private int tierId;

    @SerializedName("cashTier")
    private List<CashTier2> cashTiers = new ArrayList<CashTier2>();

    public TierGroup(int tierId, List<CashTier2> cashTiers) {
        this.tierId = tierId;
        // The passed list replaces the empty default by reference, so a null argument makes
        // getCashTiers return null.
        this.cashTiers = cashTiers;
    }

    /**
     * @return
     *         The tierId
     */
    public int getTierId() {
        return tierId;
    }

    public List<CashTier2> getCashTiers() {
        return cashTiers;
    }
}

/*
 * Gson model of the cash tier list and the current preference, converted into a TierGroup.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CashTiersResponse {
    @SerializedName("cash_tiers")
    public List<SelectOption> cashTiers;

    @SerializedName("preference")
    public CashTierPreference2 preference;

    /**
     * Keeps tier order and maps each option to CashTier2(value, id, text); cashTiers and
     * preference must both be non-null.
     */
    public TierGroup toCashTierSettings() {
        List<CashTier2> cashTiers = new ArrayList<>();
        for (SelectOption data : this.cashTiers) {
            cashTiers.add(new CashTier2(data.value, data.id, data.text));
        }

        return new TierGroup(preference.cashTierId, cashTiers);
    }
}

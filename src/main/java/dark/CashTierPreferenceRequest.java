/*
 * Wraps a cash tier preference under the preference key; getCashTierId needs that wrapper to be
 * non-null.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class CashTierPreferenceRequest {
    @SerializedName("preference")
    private CashTierPreference2 preference;

    public CashTierPreferenceRequest(CashTierPreference2 preference) {
        this.preference = preference;
    }

    public Integer getCashTierId() {
        return preference.cashTierId;
    }
}

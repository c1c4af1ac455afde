/*
 * Request body that nests a CashTierPreference under the key preference, so Gson writes tier id 7
 * as {"preference":{"cash_tier_id":7}}; equality and hash defer to the wrapped preference.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CashTierRequest {
    @SerializedName("preference")
    private final CashTierPreference preference;

    public CashTierRequest(CashTierPreference cashTierPreference) {
        this.preference = cashTierPreference;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CashTierRequest) && Intrinsics.areEqual(this.preference, ((CashTierRequest) obj).preference);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        CashTierPreference cashTierPreference = this.preference;
        // A missing preference hashes to 0, and two requests with null preferences are equal.
        return cashTierPreference != null ? cashTierPreference.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CashTierRequest(cashTierPreferencePreference=" + this.preference + ")";
    }
}

/*
 * Response model that pairs the cash_tiers list with the saved preference, both filled by Gson,
 * with value equality over the two fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CashTiers {
    @SerializedName("cash_tiers")
    private final List<CashTier> cashTiers;
    @SerializedName("preference")
    private final CashTierPreference preference;

    /**
     * The constructor takes the preference before the list, the reverse of the field declaration
     * order.
     */
    public CashTiers(CashTierPreference cashTierPreference, List<CashTier> list) {
        this.preference = cashTierPreference;
        this.cashTiers = list;
    }

    public final CashTierPreference getPreference() {
        return this.preference;
    }

    public final List<CashTier> getCashTiers() {
        return this.cashTiers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CashTiers) {
                CashTiers cashTiers = (CashTiers) obj;
                // List equality compares elements in order, so the same tiers in another order are
                // not equal.
                if (Intrinsics.areEqual(this.preference, cashTiers.preference) && Intrinsics.areEqual(this.cashTiers, cashTiers.cashTiers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is preferenceHash*31 + listHash, with null counting as 0; e.g. preference id 3
        // and an empty list give 3*31 + 1 = 94, since an empty List hashes to 1.
        int hashCode;
        CashTierPreference cashTierPreference = this.preference;
        int i = 0;
        if (cashTierPreference != null) {
            hashCode = cashTierPreference.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode *= 31;
        List<CashTier> list = this.cashTiers;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "CashTiers(cashTierPreference=" + this.preference + ", cashTiers=" + this.cashTiers + ")";
    }
}

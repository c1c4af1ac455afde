/*
 * Immutable value holding a chosen cash tier id, serialized by Gson under the key cash_tier_id;
 * equality and hash depend on the id alone.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class CashTierPreference {
    @SerializedName("cash_tier_id")
    private final int id;

    public CashTierPreference(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CashTierPreference) {
                if (this.id == ((CashTierPreference) obj).id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the id itself, so id 4 hashes to 4.
        return Integer.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "CashTierPreference(id=" + this.id + ")";
    }
}

/*
 * Gson-bound shape of a bonus, filled from the JSON keys amount, currency and type. Here type
 * stays a raw string rather than the BonusType enum. The class only exposes getters and
 * value-style equals, hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class BonusResponse {
    @SerializedName("amount")
    private int amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("type")
    private String type;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BonusResponse) {
            BonusResponse bonusResponse = (BonusResponse) other;
            // Amount is compared with ==, and the two strings through a null-safe equality check.
            if (this.amount == bonusResponse.amount && Intrinsics.areEqual(this.currency, bonusResponse.currency) && Intrinsics.areEqual(this.type, bonusResponse.type)) {
                return true;
            }
        }
        return false;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold as Bonus, with a null currency or type contributing 0.
        int amountHash = Integer.hashCode(this.amount) * 31;
        String str = this.currency;
        int hashCode = (amountHash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.type;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BonusResponse(amount=" + this.amount + ", currency=" + this.currency + ", type=" + this.type + ")";
    }
}

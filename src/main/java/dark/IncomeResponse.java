/*
 * Holds an income amount and its currency as read from JSON through Gson field names, with
 * value-based equality and hashing.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class IncomeResponse {
    @SerializedName("amount")
    private float amount;
    @SerializedName("currency")
    private String currency;

    public final float getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof IncomeResponse)) {
                IncomeResponse incomeResponse = (IncomeResponse) obj;
                // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0.
                if (Float.compare(this.amount, incomeResponse.amount) == 0 && Intrinsics.areEqual(this.currency, incomeResponse.currency)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is hashFloat(amount) times 31 plus the currency hash, and a null currency adds
        // 0.
        int hashFloat = FloatHasher.hashFloat(this.amount) * 31;
        String str = this.currency;
        return hashFloat + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "IncomeResponse(amount=" + this.amount + ", currency=" + this.currency + ")";
    }
}

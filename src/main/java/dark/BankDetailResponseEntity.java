/*
 * Gson wrapper that reads the JSON "data" array into a list of BankDetailEntity. The list is null
 * when the key is missing, and equality, hashing and toString all defer to it.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BankDetailResponseEntity {
    @SerializedName("data")
    private List<BankDetailEntity> banks;

    public final List<BankDetailEntity> getBanks() {
        return this.banks;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BankDetailResponseEntity) {
                if (Intrinsics.areEqual(this.banks, ((BankDetailResponseEntity) obj).banks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<BankDetailEntity> list = this.banks;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BankDetailResponseEntity(banks=" + this.banks + ")";
    }
}

/*
 * Gson-mapped body of the reason response, holding the "reasons" array; equality and hashing
 * depend only on that list.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PriceEditReasonEntity {
    /**
     * Gson fills this field by reflection; if the "reasons" key is missing it stays null, and
     * getReasons then returns null.
     */
    @SerializedName("reasons")
    private List<PriceEditReasonEntityItem> reasons;

    public final List<PriceEditReasonEntityItem> getReasons() {
        return this.reasons;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PriceEditReasonEntity) {
                PriceEditReasonEntity entity = (PriceEditReasonEntity) other;
                if (Intrinsics.areEqual(this.reasons, entity.reasons)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        List<PriceEditReasonEntityItem> reasonList = this.reasons;
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        return reasonList != null ? reasonList.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PriceEditReasonEntity(reasons=" + this.reasons + ")";
    }
}

/*
 * Gson wrapper for the "reasons" array of a food cancellation reasons reply. The list may be null
 * if the field is absent.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FoodCancellationReasonResponse {
    @SerializedName("reasons")
    private List<FoodCancellationReasonEntity> reasons;

    public final List<FoodCancellationReasonEntity> getReasons() {
        return this.reasons;
    }

    /**
     * Equality and hashCode both rely on the reasons list, comparing null-aware. A null list
     * hashes to 0.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FoodCancellationReasonResponse) {
                FoodCancellationReasonResponse foodCancellationReasonResponse = (FoodCancellationReasonResponse) other;
                if (Intrinsics.areEqual(this.reasons, foodCancellationReasonResponse.reasons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<FoodCancellationReasonEntity> list = this.reasons;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "FoodCancellationReasonResponse(reasons=" + this.reasons + ")";
    }
}

/*
 * Gson model of the top-level response envelope, whose single "data" field holds the InventoryData
 * that the view renders. Equality, hashing and the text form all follow that one field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class InventoryResponse {

    @SerializedName("data")
    private InventoryData data;

    public final InventoryData getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InventoryResponse) {
                InventoryResponse inventoryResponse = (InventoryResponse) obj;
                if (Intrinsics.areEqual(this.data, inventoryResponse.data)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the inner data's hash, or 0 when data is null, which matches equals treating two
     * responses with null data as equal.
     */
    public int hashCode() {
        InventoryData inventoryData = this.data;
        if (inventoryData != null) {
            return inventoryData.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "InventoryResponse(data=" + this.data + ")";
    }
}

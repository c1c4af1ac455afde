/*
 * Gson model for a cards response holding a data object, a success flag and an error list; only
 * data has a getter, which CardsExtractor reads. Equality and hashing cover all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShuffleCardResponse {
    @SerializedName("data")
    private ShuffleData data;
    @SerializedName("errors")
    private List<Object> errors;
    @SerializedName("success")
    private boolean success;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShuffleCardResponse) {
                ShuffleCardResponse shuffleCardResponse = (ShuffleCardResponse) obj;
                if (!Intrinsics.areEqual(this.data, shuffleCardResponse.data) || this.success != shuffleCardResponse.success || !Intrinsics.areEqual(this.errors, shuffleCardResponse.errors)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ShuffleData shuffleData = this.data;
        int hashCode = (shuffleData != null ? shuffleData.hashCode() : 0) * 31;
        boolean z = this.success;
        int i;
        // The flag adds 1 when true and 0 when false, so with null data and errors the hash is 31
        // for a success and 0 otherwise.
        int i2 = z ? 1 : 0;
        int i4 = (hashCode + i2) * 31;
        List<Object> list = this.errors;
        if (list == null) {
            i = 0;
        } else {
            i = list.hashCode();
        }
        return i4 + i;
    }

    @Override
    public String toString() {
        return "ShuffleCardResponse(data=" + this.data + ", success=" + this.success + ", errors=" + this.errors + ")";
    }

    public final ShuffleData getData() {
        // Gson leaves this null when the JSON has no data key.
        return this.data;
    }
}

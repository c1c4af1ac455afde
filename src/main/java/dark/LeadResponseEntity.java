/*
 * Gson wrapper that reads the JSON "data" object into an untyped map holding the lead.
 * LeadDataMapper passes this map on as the result of lead calls.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LeadResponseEntity {
    @SerializedName("data")
    private Map<String, Object> data;

    public final Map<String, Object> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two responses are equal when their data maps hold the same entries, or both maps are
            // null.
            if (obj instanceof LeadResponseEntity) {
                if (Intrinsics.areEqual(this.data, ((LeadResponseEntity) obj).data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, Object> map = this.data;
        // A missing map hashes to 0; otherwise the map's own entry-based hash is used.
        return map != null ? map.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LeadResponseEntity(data=" + this.data + ")";
    }
}

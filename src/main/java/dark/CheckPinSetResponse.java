/*
 * Gson response wrapper that holds one PinSetupData under the "data" key. Equality, hash and text
 * form all depend only on that field, and a null field hashes to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CheckPinSetResponse {
    @SerializedName("data")
    private PinSetupData data;

    public final PinSetupData getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckPinSetResponse) {
                CheckPinSetResponse response = (CheckPinSetResponse) obj;
                // areEqual treats two null data fields as equal, so two responses without data
                // compare equal.
                if (Intrinsics.areEqual(this.data, response.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PinSetupData pinSetupData = this.data;
        return pinSetupData != null ? pinSetupData.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "CheckPinSetResponse(data=" + this.data + ")";
    }
}

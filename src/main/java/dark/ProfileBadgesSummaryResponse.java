/*
 * Models the Gson envelope for a badge summary response: a data block with the badges, an error
 * list and a success flag. Equality covers all three fields, and only data has a getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileBadgesSummaryResponse {
    @SerializedName("data")
    private ProfileBadgesSummaryData data;
    @SerializedName("errors")
    private List<Object> errors;
    @SerializedName("success")
    private boolean success;

    public final ProfileBadgesSummaryData getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileBadgesSummaryResponse) {
                ProfileBadgesSummaryResponse profileBadgesSummaryResponse = (ProfileBadgesSummaryResponse) obj;
                // Two responses are equal only when data, the success flag and the error lists all
                // match. Null lists equal only null.
                return Intrinsics.areEqual(this.data, profileBadgesSummaryResponse.data) && this.success == profileBadgesSummaryResponse.success && Intrinsics.areEqual(this.errors, profileBadgesSummaryResponse.errors);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ProfileBadgesSummaryData profileBadgesSummaryData = this.data;
        int hashCode = (profileBadgesSummaryData != null ? profileBadgesSummaryData.hashCode() : 0) * 31;
        boolean z = this.success;
        // success adds 1 when true and 0 when false. With null data, success false and null
        // errors, the hash is 0.
        int i = 0;
        if (z) {
            i = 1;
        }
        int i2 = (hashCode + i) * 31;
        List<Object> list = this.errors;
        return i2 + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "ProfileBadgesSummaryResponse(data=" + this.data + ", success=" + this.success + ", errors=" + this.errors + ")";
    }
}

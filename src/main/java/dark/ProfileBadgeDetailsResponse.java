/*
 * Models a badge-detail response envelope read by Gson: a data payload, an error list and a
 * success flag, with value equality over all three. Only data has a getter. success and errors are
 * read only by equals, hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileBadgeDetailsResponse {
    @SerializedName("data")
    private BadgeDetailDataResponse data;
    @SerializedName("errors")
    private List<Object> errors;
    @SerializedName("success")
    private boolean success;

    public final BadgeDetailDataResponse getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileBadgeDetailsResponse) {
                ProfileBadgeDetailsResponse profileBadgeDetailsResponse = (ProfileBadgeDetailsResponse) obj;
                // success compares by value; data and errors use null-aware equals.
                return Intrinsics.areEqual(this.data, profileBadgeDetailsResponse.data) && this.success == profileBadgeDetailsResponse.success && Intrinsics.areEqual(this.errors, profileBadgeDetailsResponse.errors);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        BadgeDetailDataResponse badgeDetailDataResponse = this.data;
        int hashCode = (badgeDetailDataResponse != null ? badgeDetailDataResponse.hashCode() : 0) * 31;
        boolean z = this.success;
        // success counts as 1 when true and 0 when false. With null data, success true and null
        // errors, the hash is (0*31+1)*31+0 = 31.
        int i = 0;
        if (z) {
            i = 1;
        }
        int i2 = (hashCode + i) * 31;
        List<Object> list = this.errors;
        return i2 + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "ProfileBadgeDetailsResponse(data=" + this.data + ", success=" + this.success + ", errors=" + this.errors + ")";
    }
}

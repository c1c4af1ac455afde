/*
 * Models the Gson data block holding the list of badge summary items under the "badges" key.
 * Equality and hashing delegate to that list.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileBadgesSummaryData {
    @SerializedName("badges")
    private List<BadgeSummaryResponseItem> badges;

    public final List<BadgeSummaryResponseItem> getBadges() {
        return this.badges;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileBadgesSummaryData) {
                return Intrinsics.areEqual(this.badges, ((ProfileBadgesSummaryData) obj).badges);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<BadgeSummaryResponseItem> list = this.badges;
        // A null list, as when the key is absent from the JSON, hashes to 0 and equals only
        // another null list.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "ProfileBadgesSummaryResponseData(badges=" + this.badges + ")";
    }
}

/*
 * Gson model for the achieved and ongoing badge lists of a response, turned into domain objects by
 * ProfileBadgeGroupsMapper; equals, hashCode and toString cover both lists.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileBadgeGroupsResponse {
    /**
     * Gson fills the fields by their serialized names; a key missing from the JSON leaves its list
     * null.
     */
    @SerializedName("achieved")
    private List<AchievedProfileBadgeResponse> achieved;
    @SerializedName("ongoing")
    private List<OngoingProfileBadgeResponse> ongoing;

    public final List<AchievedProfileBadgeResponse> getAchieved() {
        return this.achieved;
    }

    public final List<OngoingProfileBadgeResponse> getOngoing() {
        return this.ongoing;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProfileBadgeGroupsResponse) {
                ProfileBadgeGroupsResponse profileBadgeGroupsResponse = (ProfileBadgeGroupsResponse) o;
                // Compares both lists so that two nulls are equal, matching hashCode, which counts
                // null as 0.
                if (Intrinsics.areEqual(this.achieved, profileBadgeGroupsResponse.achieved) && Intrinsics.areEqual(this.ongoing, profileBadgeGroupsResponse.ongoing)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List list = this.achieved;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        list = this.ongoing;
        if (list != null) {
            i = list.hashCode();
        }
        // e.g. both lists null gives 0 * 31 + 0 = 0.
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProfileBadgeGroupsResponse(achieved=" + this.achieved);
        stringBuilder.append(", ongoing=" + this.ongoing + ")");
        return stringBuilder.toString();
    }
}

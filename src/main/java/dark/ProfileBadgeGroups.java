/*
 * Pairs the achieved and ongoing badge lists built by ProfileBadgeGroupsMapper. equals and
 * hashCode compare both lists, and copy$default copies the pair with either list replaced.
 */
package dark;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileBadgeGroups {
    private final List<AchievedProfileBadge> achieved;
    private final List<OngoingProfileBadge> ongoing;

    public ProfileBadgeGroups(List<AchievedProfileBadge> list, List<OngoingProfileBadge> list2) {
        this.achieved = list;
        this.ongoing = list2;
    }

    public final List<AchievedProfileBadge> getAchieved() {
        return this.achieved;
    }

    public final List<OngoingProfileBadge> getOngoing() {
        return this.ongoing;
    }

    /**
     * Bit 1 of the mask keeps the current achieved list and bit 2 the current ongoing list; e.g.
     * mask 2 with a new achieved list yields that list plus the old ongoing list. The trailing
     * Object is not read.
     */
    public static ProfileBadgeGroups copy$default(ProfileBadgeGroups profileBadgeGroups, List<AchievedProfileBadge> list, List<OngoingProfileBadge> list2, int i, Object obj) {
        if ((i & 1) != 0) {
            list = profileBadgeGroups.achieved;
        }
        if ((i & 2) != 0) {
            list2 = profileBadgeGroups.ongoing;
        }
        return profileBadgeGroups.copy(list, list2);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProfileBadgeGroups) {
                ProfileBadgeGroups profileBadgeGroups = (ProfileBadgeGroups) o;
                // Two null lists compare equal through Intrinsics.areEqual; otherwise the lists'
                // own equals decides.
                if (Intrinsics.areEqual(this.achieved, profileBadgeGroups.achieved) && Intrinsics.areEqual(this.ongoing, profileBadgeGroups.ongoing)) {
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
        // The achieved hash times 31 plus the ongoing hash, with a null list counting as 0.
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProfileBadgeGroups(achieved=" + this.achieved);
        stringBuilder.append(", ongoing=" + this.ongoing + ")");
        return stringBuilder.toString();
    }

    public final ProfileBadgeGroups copy(List<AchievedProfileBadge> list, List<OngoingProfileBadge> list2) {
        // Lists are passed by reference, so a copy shares them with the original.
        return new ProfileBadgeGroups(list, list2);
    }
}

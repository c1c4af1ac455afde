/*
 * Holds one header and a list of banner items, with equality, hashing and a text form over both
 * fields, either of which may be null.
 */
package dark;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupedBannerData {
    private final List<GroupedBannerItemData> groupedBannerItemData;
    private final ShuffleHeaderData headerData;

    public final ShuffleHeaderData getHeaderData() {
        return this.headerData;
    }

    public final List<GroupedBannerItemData> getGroupedBannerItemData() {
        return this.groupedBannerItemData;
    }

    public GroupedBannerData(ShuffleHeaderData shuffleHeaderData, List<GroupedBannerItemData> groupedBannerItemData) {
        this.headerData = shuffleHeaderData;
        this.groupedBannerItemData = groupedBannerItemData;
    }

    /**
     * Equal when it is the same object, or another GroupedBannerData whose header and list are
     * both equal. Intrinsics.areEqual counts two nulls as equal, and the lists compare element by
     * element through GroupedBannerItemData.equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GroupedBannerData) {
                GroupedBannerData groupedBannerData = (GroupedBannerData) obj;
                if (Intrinsics.areEqual(this.headerData, groupedBannerData.headerData) && Intrinsics.areEqual(this.groupedBannerItemData, groupedBannerData.groupedBannerItemData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hash is 31 times the header hash plus the list hash, with null counted as 0, so two null
     * fields give 0. Changing the header's card title changes this hash.
     */
    public int hashCode() {
        ShuffleHeaderData shuffleHeaderData = this.headerData;
        int hashCode = (shuffleHeaderData != null ? shuffleHeaderData.hashCode() : 0) * 31;
        List<GroupedBannerItemData> list = this.groupedBannerItemData;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "GroupedBannerData(headerData=" + this.headerData + ", groupedBannerItemData=" + this.groupedBannerItemData + ")";
    }
}

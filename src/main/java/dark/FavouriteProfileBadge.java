/*
 * Immutable value holding a favourite badge together with its position among the favourites.
 * equals, hashCode and toString all cover the same seven fields, so two instances that differ only
 * in order are not equal.
 */
package dark;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteProfileBadge {
    private final String id;
    private final String title;
    private final String description;
    private final String imageUrl;
    private final int count;
    /**
     * Kept as the very list passed in, so later changes to that list show through getAchievedAt
     * and change equals and hashCode.
     */
    private final List<Long> achievedAt;
    /**
     * Only this type carries the position; FavouriteProfileBadgeMapper.toBadgeModel leaves it out.
     */
    private final int order;

    public FavouriteProfileBadge(String id, String title, String description, String imageUrl, int count, List<Long> achievedAt, int order) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.count = count;
        this.achievedAt = achievedAt;
        this.order = order;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<Long> getAchievedAt() {
        return this.achievedAt;
    }

    public final int getOrder() {
        return this.order;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouriteProfileBadge)) {
            return false;
        }
        FavouriteProfileBadge other = (FavouriteProfileBadge) obj;
        // Intrinsics.areEqual treats two nulls as equal; count and order compare by value.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && this.count == other.count && Intrinsics.areEqual(this.achievedAt, other.achievedAt) && this.order == other.order;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null string or list as
     * 0. For example, every field null or zero except order = 1 gives 1.
     */
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.imageUrl;
        int hashCode4 = (((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31) + Integer.hashCode(this.count)) * 31;
        List<Long> list = this.achievedAt;
        if (list != null) {
            i = list.hashCode();
        }
        return ((hashCode4 + i) * 31) + Integer.hashCode(this.order);
    }

    public String toString() {
        return "FavouriteProfileBadge(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", count=" + this.count + ", achievedAt=" + this.achievedAt + ", order=" + this.order + ")";
    }
}

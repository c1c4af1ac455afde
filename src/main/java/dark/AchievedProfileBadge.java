/*
 * Holds one achieved profile badge as an immutable value: id, title, description, image URL, a
 * count and a list of Long values named achievedAt. AchievedProfileBadgeResponseMapper builds it
 * from the network response. FavouriteBadgeSelector compares instances with equals to split badges
 * into sections, so every field takes part in equality and hashing.
 */
package dark;

import java.util.List;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class AchievedProfileBadge {
    private final String id;
    private final String title;
    private final String description;
    private final String imageUrl;
    private final int count;
    /**
     * The constructor stores the caller's list reference as is, so later changes to that list show
     * through getAchievedAt and affect equals and hashCode.
     */
    private final List<Long> achievedAt;

    public AchievedProfileBadge(String id2, String title2, String description2, String imageUrl2, int count2, List<Long> achievedAt2) {
        this.id = id2;
        this.title = title2;
        this.description = description2;
        this.imageUrl = imageUrl2;
        this.count = count2;
        this.achievedAt = achievedAt2;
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

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise all six fields must match, with
        // Intrinsics.areEqual treating two nulls as equal and comparing lists element by element.
        if (this != other) {
            if (!(other instanceof AchievedProfileBadge)) {
                return false;
            }
            AchievedProfileBadge that = (AchievedProfileBadge) other;
            if (!Intrinsics.areEqual(this.id, that.id) || !Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.description, that.description) || !Intrinsics.areEqual(this.imageUrl, that.imageUrl) || this.count != that.count || !Intrinsics.areEqual(this.achievedAt, that.achievedAt)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id2 = this.id;
        // Fields are folded in declaration order as result = result * 31 + fieldHash, and a null
        // field counts as 0. For example, all-null strings and list with count 0 give a hash of 0.
        int result = (id2 != null ? id2.hashCode() : 0) * 31;
        String title2 = this.title;
        int result2 = (result + (title2 != null ? title2.hashCode() : 0)) * 31;
        String description2 = this.description;
        int result3 = (result2 + (description2 != null ? description2.hashCode() : 0)) * 31;
        String imageUrl2 = this.imageUrl;
        int result4 = ((result3 + (imageUrl2 != null ? imageUrl2.hashCode() : 0)) * 31 + Integer.hashCode(this.count)) * 31;
        List<Long> list = this.achievedAt;
        return result4 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id2 = this.id;
        String title2 = this.title;
        String description2 = this.description;
        String imageUrl2 = this.imageUrl;
        int count2 = this.count;
        return "AchievedProfileBadge(id=" + id2 + ", title=" + title2 + ", description=" + description2 + ", imageUrl=" + imageUrl2 + ", count=" + count2 + ", achievedAt=" + this.achievedAt + ")";
    }
}

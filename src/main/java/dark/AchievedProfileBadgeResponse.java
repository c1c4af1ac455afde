package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class AchievedProfileBadgeResponse {
    /**
     * The JSON key img_url is exposed through getImageUrl, and toString labels it imageUrl, so the
     * Java name and the wire name differ.
     */
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("description")
    private String description;
    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private String id;
    @SerializedName("count")
    private int count;
    /**
     * Parsed as a JSON array of numbers. A missing key leaves this null, which passes straight
     * through the mapper into the domain object.
     */
    @SerializedName("achieved_at")
    private List<Long> achievedAt;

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
        return this.imgUrl;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<Long> getAchievedAt() {
        return this.achievedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AchievedProfileBadgeResponse)) {
                return false;
            }
            AchievedProfileBadgeResponse that = (AchievedProfileBadgeResponse) other;
            // Equality covers all six fields with null-safe comparison. This is the same field set
            // hashCode folds in, so equal objects hash alike.
            if (!Intrinsics.areEqual(this.id, that.id) || !Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.description, that.description) || !Intrinsics.areEqual(this.imgUrl, that.imgUrl) || this.count != that.count || !Intrinsics.areEqual(this.achievedAt, that.achievedAt)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id2 = this.id;
        int result = (id2 != null ? id2.hashCode() : 0) * 31;
        String title2 = this.title;
        int result2 = (result + (title2 != null ? title2.hashCode() : 0)) * 31;
        String str = this.description;
        int result3 = (result2 + (str != null ? str.hashCode() : 0)) * 31;
        String imgUrl2 = this.imgUrl;
        int result4 = ((result3 + (imgUrl2 != null ? imgUrl2.hashCode() : 0)) * 31 + Integer.hashCode(this.count)) * 31;
        List<Long> list = this.achievedAt;
        return result4 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.title;
        String str3 = this.description;
        String str4 = this.imgUrl;
        int i = this.count;
        return "AchievedProfileBadgeResponse(id=" + str + ", title=" + str2 + ", description=" + str3 + ", imageUrl=" + str4 + ", count=" + i + ", achievedAt=" + this.achievedAt + ")";
    }
}

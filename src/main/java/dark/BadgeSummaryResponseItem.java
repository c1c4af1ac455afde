/*
 * Gson-mapped model of one badge in a summary listing. It carries a single state string and no
 * description. A key missing from the JSON leaves its field null, so every getter may return null.
 * Equality, hashing and toString cover all nine fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeSummaryResponseItem {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("type")
    private String type;
    /**
     * A single string, unlike the states list in BadgeDetailDataResponse.
     */
    @SerializedName("state")
    private String state;
    @SerializedName("count")
    private Integer count;
    @SerializedName("expiry_time")
    private String expiryTime;
    @SerializedName("progress")
    private Integer progress;
    @SerializedName("target")
    private Integer target;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getType() {
        return this.type;
    }

    public final String getState() {
        return this.state;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final String getExpiryTime() {
        return this.expiryTime;
    }

    public final Integer getProgress() {
        return this.progress;
    }

    public final Integer getTarget() {
        return this.target;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BadgeSummaryResponseItem) {
                BadgeSummaryResponseItem other2 = (BadgeSummaryResponseItem) other;
                // Intrinsics.areEqual is null-safe, so two items whose fields are both null in the
                // same positions still compare equal.
                return Intrinsics.areEqual(this.id, other2.id) && Intrinsics.areEqual(this.title, other2.title) && Intrinsics.areEqual(this.imgUrl, other2.imgUrl) && Intrinsics.areEqual(this.type, other2.type) && Intrinsics.areEqual(this.state, other2.state) && Intrinsics.areEqual(this.count, other2.count) && Intrinsics.areEqual(this.expiryTime, other2.expiryTime) && Intrinsics.areEqual(this.progress, other2.progress) && Intrinsics.areEqual(this.target, other2.target);
            }
            return false;
        }
        return true;
    }

    /**
     * Base-31 hash with 0 for null fields. id's hash is multiplied by 31^8 and target's by 1, with
     * int overflow wrapping. Example: if only progress = 5 is set, hashCode7 = 5*31 = 155 and the
     * result is 155.
     */
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int hashCode = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.imgUrl;
        int hashCode2 = (hashCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.type;
        int hashCode3 = (hashCode2 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.state;
        int hashCode4 = (hashCode3 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Integer num = this.count;
        int hashCode5 = (hashCode4 + (num != null ? num.hashCode() : 0)) * 31;
        String str6 = this.expiryTime;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        Integer num2 = this.progress;
        int hashCode7 = (hashCode6 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.target;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return hashCode7 + i;
    }

    public String toString() {
        // The image field is printed under the label imageUrl, not imgUrl.
        return "BadgeSummaryResponseItem(id=" + this.id + ", title=" + this.title + ", imageUrl=" + this.imgUrl + ", type=" + this.type + ", state=" + this.state + ", count=" + this.count + ", expiryTime=" + this.expiryTime + ", progress=" + this.progress + ", target=" + this.target + ")";
    }
}

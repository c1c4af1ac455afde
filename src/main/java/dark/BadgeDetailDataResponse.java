/*
 * Gson-mapped model of one badge detail payload. Each field is filled from the JSON key in its
 * SerializedName, and a key absent from the payload leaves its field null, so every getter may
 * return null. Equality and hashing cover all twelve fields. BadgeMappers turns instances into
 * AchievedBadgeDetail or InProgressBadgeDetail.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeDetailDataResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("type")
    private String type;
    /**
     * Holds a JSON array of strings, and stays null if the key is absent.
     */
    @SerializedName("states")
    private List<String> states;
    @SerializedName("count")
    private Integer count;
    @SerializedName("expiry_time")
    private String expiryTime;
    @SerializedName("progress")
    private Integer progress;
    @SerializedName("target")
    private Integer target;
    /**
     * BadgeMappers.toBadgeDetail turns each element into a BadgeStep. A null list here stays null
     * in the mapped result.
     */
    @SerializedName("steps")
    private List<StepResponse> steps;
    @SerializedName("achieved_at")
    private List<String> achievedAt;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getType() {
        return this.type;
    }

    public final List<String> getStates() {
        return this.states;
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

    public final List<StepResponse> getSteps() {
        return this.steps;
    }

    /**
     * Fields are compared pairwise with Intrinsics.areEqual, which treats two nulls as equal.
     * Lists compare element by element in order through List.equals.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BadgeDetailDataResponse) {
                BadgeDetailDataResponse other2 = (BadgeDetailDataResponse) other;
                return Intrinsics.areEqual(this.id, other2.id) && Intrinsics.areEqual(this.title, other2.title) && Intrinsics.areEqual(this.description, other2.description) && Intrinsics.areEqual(this.imgUrl, other2.imgUrl) && Intrinsics.areEqual(this.type, other2.type) && Intrinsics.areEqual(this.states, other2.states) && Intrinsics.areEqual(this.count, other2.count) && Intrinsics.areEqual(this.expiryTime, other2.expiryTime) && Intrinsics.areEqual(this.progress, other2.progress) && Intrinsics.areEqual(this.target, other2.target) && Intrinsics.areEqual(this.steps, other2.steps) && Intrinsics.areEqual(this.achievedAt, other2.achievedAt);
            }
            return false;
        }
        return true;
    }

    /**
     * Horner-style hash with base 31, using 0 for a null field. id's hash ends up multiplied by
     * 31^11 and achievedAt's by 1, with int overflow wrapping. Example: if only target = 2 is set,
     * hashCode10 = 2*31 = 62, hashCode11 = 62*31 = 1922, and the result is 1922.
     */
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.imgUrl;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.type;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        List<String> list = this.states;
        int hashCode6 = (hashCode5 + (list != null ? list.hashCode() : 0)) * 31;
        Integer num = this.count;
        int hashCode7 = (hashCode6 + (num != null ? num.hashCode() : 0)) * 31;
        String str6 = this.expiryTime;
        int hashCode8 = (hashCode7 + (str6 != null ? str6.hashCode() : 0)) * 31;
        Integer num2 = this.progress;
        int hashCode9 = (hashCode8 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.target;
        int hashCode10 = (hashCode9 + (num3 != null ? num3.hashCode() : 0)) * 31;
        List<StepResponse> list2 = this.steps;
        int hashCode11 = (hashCode10 + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<String> list3 = this.achievedAt;
        // achievedAt is added last with no multiply after it, so its hash counts exactly once.
        if (list3 != null) {
            i = list3.hashCode();
        }
        return hashCode11 + i;
    }

    public String toString() {
        // The output uses the labels imageUrl and state for the imgUrl and states fields. Anything
        // that reads this text must expect those labels.
        return "BadgeDetailDataResponse(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", imageUrl=" + this.imgUrl + ", type=" + this.type + ", state=" + this.states + ", count=" + this.count + ", expiryTime=" + this.expiryTime + ", progress=" + this.progress + ", target=" + this.target + ", steps=" + this.steps + ", achievedAt=" + this.achievedAt + ")";
    }
}

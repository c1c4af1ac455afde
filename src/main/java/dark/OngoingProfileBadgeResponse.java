/*
 * Receives an in-progress badge parsed by Gson, with its steps as nested ProfileStepResponse
 * objects. Fields take their values from the JSON keys named in SerializedName, and absent keys
 * leave them null. OngoingProfileBadgeMapper reads the getters, and its sums need steps to be
 * present and non-empty.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OngoingProfileBadgeResponse {
    /**
     * Null when the key is missing. equals compares this list element by element through
     * ProfileStepResponse equality.
     */
    @SerializedName("steps")
    private List<ProfileStepResponse> steps;
    @SerializedName("id")
    private String id;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("description")
    private String description;
    @SerializedName("title")
    private String title;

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

    public final List<ProfileStepResponse> getSteps() {
        return this.steps;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OngoingProfileBadgeResponse)) {
                return false;
            }
            OngoingProfileBadgeResponse that = (OngoingProfileBadgeResponse) other;
            // All five fields take part, compared null-safely; this is the same set hashCode folds
            // in.
            if (!Intrinsics.areEqual(this.id, that.id) || !Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.description, that.description) || !Intrinsics.areEqual(this.imgUrl, that.imgUrl) || !Intrinsics.areEqual(this.steps, that.steps)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id2 = this.id;
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0. Unlike the achieved response, there is no count term.
        int result = (id2 != null ? id2.hashCode() : 0) * 31;
        String title2 = this.title;
        int result2 = (result + (title2 != null ? title2.hashCode() : 0)) * 31;
        String str = this.description;
        int result3 = (result2 + (str != null ? str.hashCode() : 0)) * 31;
        String imgUrl2 = this.imgUrl;
        int result4 = (result3 + (imgUrl2 != null ? imgUrl2.hashCode() : 0)) * 31;
        List<ProfileStepResponse> list = this.steps;
        return result4 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.title;
        String str3 = this.description;
        String str4 = this.imgUrl;
        // The img_url field prints under the label imageUrl.
        return "OngoingProfileBadgeResponse(id=" + str + ", title=" + str2 + ", description=" + str3 + ", imageUrl=" + str4 + ", steps=" + this.steps + ")";
    }
}

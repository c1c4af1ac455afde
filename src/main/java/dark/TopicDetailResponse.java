/*
 * Gson model of a topic's detail: id, title, description, banner address and a list of modules,
 * each parsed as a ModuleResponse. Equality, hashing and toString cover all five fields. The
 * module list compares element by element through ModuleResponse.equals.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TopicDetailResponse {
    @SerializedName(value = "id")
    private String topicId;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "banner_url")
    private String bannerUrl;
    /**
     * Null when the JSON has no modules key and empty for an empty array; callers that iterate
     * need to handle both.
     */
    @SerializedName(value = "modules")
    private List<ModuleResponse> modules;

    public final String getTopicId() {
        return this.topicId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getBannerUrl() {
        return this.bannerUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this response.
     */
    public final List<ModuleResponse> getModules() {
        return this.modules;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TopicDetailResponse) {
                TopicDetailResponse other = (TopicDetailResponse) object;
                if (Intrinsics.areEqual(this.topicId, other.topicId) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.bannerUrl, other.bannerUrl) && Intrinsics.areEqual(this.modules, other.modules)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Null fields contribute 0. The list's hash is built from each ModuleResponse hash, so it
     * changes if any module's content changes.
     */
    public int hashCode() {
        int result = (this.topicId != null ? this.topicId.hashCode() : 0) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.bannerUrl != null ? this.bannerUrl.hashCode() : 0)) * 31;
        return result + (this.modules != null ? this.modules.hashCode() : 0);
    }

    public String toString() {
        // Printed as TopicDetailResponseEntity, with the modules under the key moduleList.
        return "TopicDetailResponseEntity(id=" + this.topicId + ", title=" + this.title + ", description=" + this.description + ", bannerUrl=" + this.bannerUrl + ", moduleList=" + this.modules + ")";
    }
}

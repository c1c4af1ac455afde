/*
 * Holds one learning topic as Gson reads it: id, title, thumbnail URL, a new flag and three module
 * counts. The class declares no constructor and its fields are not final, so Gson fills them by
 * reflection. Any key missing from the JSON leaves null, false or 0. Getters cover every field
 * except incompleteModules, which still takes part in equals, hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class TopicResponseEntity {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("thumbnail_url")
    private String thumbnailUrl;

    @SerializedName("is_new")
    private boolean isNew;

    /**
     * Has no getter; only equals, hashCode and toString read it.
     */
    @SerializedName("incomplete_modules")
    private int incompleteModules;

    @SerializedName("total_modules")
    private int totalModules;

    @SerializedName("content_completed_modules")
    private int contentCompletedModules;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final int getTotalModules() {
        return this.totalModules;
    }

    public final int getContentCompletedModules() {
        return this.contentCompletedModules;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TopicResponseEntity) {
                TopicResponseEntity topicResponseEntity = (TopicResponseEntity) o;
                // Strings compare null-safely through Intrinsics.areEqual, while the flag and the
                // counts compare with ==.
                if (Intrinsics.areEqual(this.id, topicResponseEntity.id) && Intrinsics.areEqual(this.title, topicResponseEntity.title) && Intrinsics.areEqual(this.thumbnailUrl, topicResponseEntity.thumbnailUrl) && this.isNew == topicResponseEntity.isNew && this.incompleteModules == topicResponseEntity.incompleteModules && this.totalModules == topicResponseEntity.totalModules && this.contentCompletedModules == topicResponseEntity.contentCompletedModules) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the seven fields with a multiplier of 31, counting null strings as 0, isNew as 1 or 0,
     * and each count as its own value, since Integer.hashCode(n) is n. For example, with every
     * string null, isNew true and the counts 2, 5 and 3, the value is ((1*31+2)*31+5)*31+3 =
     * 31871.
     */
    public int hashCode() {
        String str = this.id;
        int i = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int i2 = str2 != null ? str2.hashCode() : 0;
        String str3 = this.thumbnailUrl;
        int hashCode = (((((((((i + i2) * 31) + (str3 != null ? str3.hashCode() : 0)) * 31) + (this.isNew ? 1 : 0)) * 31) + Integer.hashCode(this.incompleteModules)) * 31) + Integer.hashCode(this.totalModules)) * 31;
        return hashCode + Integer.hashCode(this.contentCompletedModules);
    }

    public String toString() {
        return "TopicResponseEntity(id=" + this.id + ", title=" + this.title + ", thumbnailUrl=" + this.thumbnailUrl + ", isNew=" + this.isNew + ", incompleteModules=" + this.incompleteModules + ", totalModules=" + this.totalModules + ", contentCompletedModules=" + this.contentCompletedModules + ")";
    }
}

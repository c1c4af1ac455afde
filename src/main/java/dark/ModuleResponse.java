/*
 * Gson model of one module as listed in a topic: id, title, new flag, thumbnail, status string,
 * page count and saved progress. Every field has a getter. equals, hashCode and toString cover all
 * seven fields, so two responses with the same content compare equal.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleResponse {
    @SerializedName(value = "id")
    private String moduleId;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "is_new")
    private boolean isNew;
    @SerializedName(value = "thumbnail_url")
    private String thumbnailUrl;
    /**
     * The status arrives as a plain string, and nothing here restricts its values.
     */
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "total_pages")
    private int totalPages;
    /**
     * Saved position within the module; null when the JSON has no progress object.
     */
    @SerializedName(value = "progress")
    private ProgressResponse progress;

    public final String getModuleId() {
        return this.moduleId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Reads the is_new key. It stays false when the key is absent, since Gson leaves the primitive
     * at its default.
     */
    public final boolean isNew() {
        return this.isNew;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final ProgressResponse getProgress() {
        return this.progress;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ModuleResponse) {
                ModuleResponse other = (ModuleResponse) object;
                if (Intrinsics.areEqual(this.moduleId, other.moduleId) && Intrinsics.areEqual(this.title, other.title) && this.isNew == other.isNew && Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl) && Intrinsics.areEqual(this.status, other.status) && this.totalPages == other.totalPages && Intrinsics.areEqual(this.progress, other.progress)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * A seven-step fold with multiplier 31, where booleans contribute 1 or 0 and null references
     * 0. With only isNew true and everything else null or 0, the result is ((961*31)+0)*31 =
     * 923521.
     */
    public int hashCode() {
        int result = (this.moduleId != null ? this.moduleId.hashCode() : 0) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.isNew ? 1 : 0)) * 31;
        result = (result + (this.thumbnailUrl != null ? this.thumbnailUrl.hashCode() : 0)) * 31;
        result = ((result + (this.status != null ? this.status.hashCode() : 0)) * 31 + Integer.hashCode(this.totalPages)) * 31;
        return result + (this.progress != null ? this.progress.hashCode() : 0);
    }

    /**
     * Printed under the label ModuleResponseEntity, with id= standing for the module id.
     */
    public String toString() {
        return "ModuleResponseEntity(id=" + this.moduleId + ", title=" + this.title + ", isNew=" + this.isNew + ", thumbnailUrl=" + this.thumbnailUrl + ", status=" + this.status + ", totalPages=" + this.totalPages + ", progress=" + this.progress + ")";
    }
}

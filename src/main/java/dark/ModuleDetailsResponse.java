/*
 * Gson model of one module page response: module identity, page count and the current page.
 * Equality is by value over all four fields, and only the page has a getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleDetailsResponse {
    @SerializedName(value = "module_id")
    private String moduleId;
    @SerializedName(value = "module_title")
    private String moduleTitle;
    @SerializedName(value = "total_pages")
    private int totalPages;
    @SerializedName(value = "page")
    private PageDetailsResponse page;

    public final PageDetailsResponse getPage() {
        return this.page;
    }

    /**
     * Two instances are equal when id, title and page match through null-safe Intrinsics.areEqual
     * and the total page counts are the same.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ModuleDetailsResponse) {
                ModuleDetailsResponse other = (ModuleDetailsResponse) object;
                if (Intrinsics.areEqual(this.moduleId, other.moduleId) && Intrinsics.areEqual(this.moduleTitle, other.moduleTitle) && this.totalPages == other.totalPages && Intrinsics.areEqual(this.page, other.page)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the same four fields as equals with multiplier 31 and counts nulls as 0, so equal
     * objects hash alike.
     */
    public int hashCode() {
        int result = (this.moduleId != null ? this.moduleId.hashCode() : 0) * 31;
        result = ((result + (this.moduleTitle != null ? this.moduleTitle.hashCode() : 0)) * 31 + Integer.hashCode(this.totalPages)) * 31;
        return result + (this.page != null ? this.page.hashCode() : 0);
    }

    /**
     * The text printed for this object is labelled ModuleDetailsResponseEntity.
     */
    public String toString() {
        return "ModuleDetailsResponseEntity(moduleId=" + this.moduleId + ", moduleTitle=" + this.moduleTitle + ", totalPages=" + this.totalPages + ", page=" + this.page + ")";
    }
}

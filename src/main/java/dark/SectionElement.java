/*
 * Gson-mapped help entry with id, title, type, level and image URL. The repository uses the type
 * string to choose which list item wraps the entry, and the other fields are read through getters.
 * Equality and hashing cover all five fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SectionElement {
    @SerializedName("id")
    private String id;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * Stays 0 when the key is missing from the JSON, because the field is a primitive int.
     */
    @SerializedName("level")
    private int level;
    @SerializedName("title")
    private String title;
    /**
     * Matched case-sensitively against article and group during mapping; any other value causes
     * the entry to be skipped.
     */
    @SerializedName("type")
    private String type;

    public final String getTitle() {
        return this.title;
    }

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SectionElement) {
                SectionElement sectionElement = (SectionElement) obj;
                // Every field must match; strings compare with nulls counted as equal, and level
                // compares numerically.
                if (Intrinsics.areEqual(this.title, sectionElement.title) && Intrinsics.areEqual(this.id, sectionElement.id)
                        && Intrinsics.areEqual(this.type, sectionElement.type) && this.level == sectionElement.level
                        && Intrinsics.areEqual(this.imageUrl, sectionElement.imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds title, id, type, level and imageUrl in that order, multiplying by 31 before each
        // next term and counting nulls as 0. For example, all strings null and level 2 gives 2 *
        // 31 = 62.
        String str = this.title;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.id;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.type;
        hashCode = (((hashCode + (str3 != null ? str3.hashCode() : 0)) * 31) + this.level) * 31;
        str3 = this.imageUrl;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "SectionElement(title=" + this.title + ", id=" + this.id + ", type=" + this.type + ", level=" + this.level + ", imageUrl=" + this.imageUrl + ")";
    }
}

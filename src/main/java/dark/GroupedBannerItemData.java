/*
 * Pairs an image URL with its caption text, with field-by-field equality, hashing and string form.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupedBannerItemData {
    private final String imageText;
    private final String imageUrl;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getImageText() {
        return this.imageText;
    }

    public GroupedBannerItemData(String str, String str2) {
        this.imageUrl = str;
        this.imageText = str2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GroupedBannerItemData) {
                GroupedBannerItemData groupedBannerItemData = (GroupedBannerItemData) obj;
                if (Intrinsics.areEqual(this.imageUrl, groupedBannerItemData.imageUrl) && Intrinsics.areEqual(this.imageText, groupedBannerItemData.imageText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hash is 31 times the URL hash plus the text hash, with null counted as 0.
     */
    public int hashCode() {
        String str = this.imageUrl;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.imageText;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "GroupedBannerItemData(imageUrl=" + this.imageUrl + ", imageText=" + this.imageText + ")";
    }

    /**
     * Default-argument constructor. When bit 2 of the mask is set, the caption becomes an empty
     * string whatever was passed, while the URL is always passed through. For example, mask 2 with
     * ("a.png", "x") gives an item with empty text.
     */
    public GroupedBannerItemData(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? "" : str2);
    }
}

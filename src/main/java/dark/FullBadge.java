/*
 * Immutable value for an image badge: its view type, image url, optional id and content
 * description, with field-wise equality, hashing and text form.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class FullBadge extends BadgeModel {
    private final String contentDescription;
    private final String id;
    private final BadgeViewType type;
    private final String url;

    @Override
    public BadgeViewType getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getId() {
        return this.id;
    }

    public String getContentDescription() {
        return this.contentDescription;
    }

    /**
     * BadgeFactory.parse passes a url it has checked for null and a content description defaulted
     * to "NO_CONTENT_DESC"; the id is unchecked.
     */
    public FullBadge(BadgeViewType badgeViewType, String str, String str2, String str3) {
        super(null);
        this.type = badgeViewType;
        this.url = str;
        this.id = str2;
        this.contentDescription = str3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FullBadge) {
                FullBadge fullBadge = (FullBadge) obj;
                // Intrinsics.areEqual compares null-safely, so two badges with null ids are equal
                // when the other three fields match.
                if (Intrinsics.areEqual(getType(), fullBadge.getType()) && Intrinsics.areEqual(this.url, fullBadge.url) && Intrinsics.areEqual(this.id, fullBadge.id) && Intrinsics.areEqual(getContentDescription(), fullBadge.getContentDescription())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        BadgeViewType type = getType();
        int i = 0;
        // Folds the four fields in equals order, multiplying by 31 before each next field and
        // counting null as 0; with all fields null the result is 0.
        int hashCode = (type != null ? type.hashCode() : 0) * 31;
        String str = this.url;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.id;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = getContentDescription();
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "FullBadge(type=" + getType() + ", url=" + this.url + ", id=" + this.id + ", contentDescription=" + getContentDescription() + ")";
    }
}

/*
 * Immutable value for a badge that shows an icon from a url beside text, with text and background
 * colors kept as strings and a content description. Equality, hashing and text form cover all
 * seven fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class IconTextWithBackgroundBadge extends BadgeModel {
    /**
     * Kept as the raw string from Badge; nothing here parses or checks the color format.
     */
    private final String backgroundColor;
    private final String contentDescription;
    private final String id;
    private final String text;
    private final String textColor;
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

    public final String getText() {
        return this.text;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getContentDescription() {
        return this.contentDescription;
    }

    /**
     * Six of the seven arguments are strings bound by position: url, id, text, text color,
     * background color, content description, so swapping two still compiles. When built by
     * BadgeFactory.parse, all but the id are non-null.
     */
    public IconTextWithBackgroundBadge(BadgeViewType badgeViewType, String str, String str2, String str3, String str4, String str5, String str6) {
        super(null);
        this.type = badgeViewType;
        this.url = str;
        this.id = str2;
        this.text = str3;
        this.textColor = str4;
        this.backgroundColor = str5;
        this.contentDescription = str6;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IconTextWithBackgroundBadge) {
                IconTextWithBackgroundBadge iconTextWithBackgroundBadge = (IconTextWithBackgroundBadge) obj;
                // Null-safe field-by-field comparison in the same order hashCode folds the fields;
                // a change to the field set must touch both methods and toString.
                if (Intrinsics.areEqual(getType(), iconTextWithBackgroundBadge.getType()) && Intrinsics.areEqual(this.url, iconTextWithBackgroundBadge.url) && Intrinsics.areEqual(this.id, iconTextWithBackgroundBadge.id) && Intrinsics.areEqual(this.text, iconTextWithBackgroundBadge.text) && Intrinsics.areEqual(this.textColor, iconTextWithBackgroundBadge.textColor) && Intrinsics.areEqual(this.backgroundColor, iconTextWithBackgroundBadge.backgroundColor) && Intrinsics.areEqual(getContentDescription(), iconTextWithBackgroundBadge.getContentDescription())) {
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
        // Each step adds a field's hash (0 for null) and multiplies by 31, so earlier fields are
        // scaled by higher powers of 31; int overflow simply wraps.
        int hashCode = (type != null ? type.hashCode() : 0) * 31;
        String str = this.url;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.id;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.text;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.textColor;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.backgroundColor;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        // The last field is added without a final multiply.
        str = getContentDescription();
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "IconTextWithBackgroundBadge(type=" + getType() + ", url=" + this.url + ", id=" + this.id + ", text=" + this.text + ", textColor=" + this.textColor + ", backgroundColor=" + this.backgroundColor + ", contentDescription=" + getContentDescription() + ")";
    }
}

/*
 * Immutable value for a text-only badge: text and background colors held as strings, an optional
 * id and a content description. Equality, hashing and text form cover all six fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class TextWithBackgroundBadge extends BadgeModel {
    private final String backgroundColor;
    private final String contentDescription;
    /**
     * Used in equality, hashing and toString but has no getter.
     */
    private final String id;
    private final String text;
    private final String textColor;
    private final BadgeViewType type;

    @Override
    public BadgeViewType getType() {
        return this.type;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    /**
     * Kept as the raw string from Badge; its format is not checked here.
     */
    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getContentDescription() {
        return this.contentDescription;
    }

    /**
     * Strings bound by position: id, text, text color, background color, content description.
     * BadgeFactory.parse checks text and both colors for null and defaults the description; the id
     * may be null, and no url is taken.
     */
    public TextWithBackgroundBadge(BadgeViewType badgeViewType, String str, String str2, String str3, String str4, String str5) {
        super(null);
        this.type = badgeViewType;
        this.id = str;
        this.text = str2;
        this.textColor = str3;
        this.backgroundColor = str4;
        this.contentDescription = str5;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextWithBackgroundBadge) {
                TextWithBackgroundBadge textWithBackgroundBadge = (TextWithBackgroundBadge) obj;
                // Null-safe field-by-field comparison in the order hashCode uses, so two badges
                // that differ only by id are not equal.
                if (Intrinsics.areEqual(getType(), textWithBackgroundBadge.getType()) && Intrinsics.areEqual(this.id, textWithBackgroundBadge.id) && Intrinsics.areEqual(this.text, textWithBackgroundBadge.text) && Intrinsics.areEqual(this.textColor, textWithBackgroundBadge.textColor) && Intrinsics.areEqual(this.backgroundColor, textWithBackgroundBadge.backgroundColor) && Intrinsics.areEqual(getContentDescription(), textWithBackgroundBadge.getContentDescription())) {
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
        // Adds each field's hash (0 for null) and multiplies by 31, five times, then adds the
        // description hash last; int overflow just wraps.
        int hashCode = (type != null ? type.hashCode() : 0) * 31;
        String str = this.id;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.text;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.textColor;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.backgroundColor;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = getContentDescription();
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "TextWithBackgroundBadge(type=" + getType() + ", id=" + this.id + ", text=" + this.text + ", textColor=" + this.textColor + ", backgroundColor=" + this.backgroundColor + ", contentDescription=" + getContentDescription() + ")";
    }
}

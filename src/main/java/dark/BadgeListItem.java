/*
 * Immutable row model for one badge, always of type ITEM, with equality, hashing and text form
 * over all ten fields. The optional fields can be left to their defaults through the mask-taking
 * constructor, which forwards to the full constructor: grayscale flag, new flag, progress
 * percentage, count text and timer label.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeListItem extends BadgeItem {
    private final String countText;
    private final String id;
    private final String imageUrl;
    /**
     * When true, the view holder draws the icon in grayscale.
     */
    private final boolean isGrayScale;
    private final boolean isNew;
    /**
     * Progress as a whole percentage; the view holder draws null as 0.
     */
    private final Integer progressPercentage;
    private final String state;
    /**
     * Null hides the timer label in the row.
     */
    private final BadgeTimerText timerLabel;
    private final String title;
    private final String type;

    @Override
    public boolean equals(Object other) {
        // Booleans compare by value and all other fields with null-safe equality, so matching null
        // fields count as equal.
        if (this != other) {
            return (other instanceof BadgeListItem) && Intrinsics.areEqual(this.id, ((BadgeListItem) other).id) && Intrinsics.areEqual(this.state, ((BadgeListItem) other).state) && Intrinsics.areEqual(this.type, ((BadgeListItem) other).type) && Intrinsics.areEqual(this.title, ((BadgeListItem) other).title) && Intrinsics.areEqual(this.imageUrl, ((BadgeListItem) other).imageUrl) && this.isGrayScale == ((BadgeListItem) other).isGrayScale && this.isNew == ((BadgeListItem) other).isNew && Intrinsics.areEqual(this.progressPercentage, ((BadgeListItem) other).progressPercentage) && Intrinsics.areEqual(this.countText, ((BadgeListItem) other).countText) && Intrinsics.areEqual(this.timerLabel, ((BadgeListItem) other).timerLabel);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step; null
        // counts as 0 and booleans as 1 or 0. Example: with only id set, to a string whose hash is
        // h, the result is h times 31 to the ninth power, wrapping on int overflow.
        String str = this.id;
        int i = 0;
        int hashCode = 31 * (str != null ? str.hashCode() : 0);
        String str2 = this.state;
        int hashCode2 = 31 * (hashCode + (str2 != null ? str2.hashCode() : 0));
        String str3 = this.type;
        int hashCode3 = 31 * (hashCode2 + (str3 != null ? str3.hashCode() : 0));
        String str4 = this.title;
        int hashCode4 = 31 * (hashCode3 + (str4 != null ? str4.hashCode() : 0));
        String str5 = this.imageUrl;
        int hashCode5 = 31 * (hashCode4 + (str5 != null ? str5.hashCode() : 0));
        int i2 = this.isGrayScale ? 1 : 0;
        int i4 = (hashCode5 + i2) * 31;
        int i5 = (i4 + (this.isNew ? 1 : 0)) * 31;
        Integer num = this.progressPercentage;
        int hashCode6 = (i5 + (num != null ? num.hashCode() : 0)) * 31;
        String str6 = this.countText;
        int hashCode7 = 31 * (hashCode6 + (str6 != null ? str6.hashCode() : 0));
        BadgeTimerText badgeTimerText = this.timerLabel;
        if (badgeTimerText != null) {
            i = badgeTimerText.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        return "BadgeListItem(id=" + this.id + ", state=" + this.state + ", type=" + this.type + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", isGrayScale=" + this.isGrayScale + ", isNew=" + this.isNew + ", progressPercentage=" + this.progressPercentage + ", countText=" + this.countText + ", timerLabel=" + this.timerLabel + ")";
    }

    public final String getId() {
        return this.id;
    }

    public final String getState() {
        return this.state;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final boolean isGrayScale() {
        return this.isGrayScale;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final Integer getProgressPercentage() {
        return this.progressPercentage;
    }

    public final String getCountText() {
        return this.countText;
    }

    public final BadgeTimerText getTimerLabel() {
        return this.timerLabel;
    }

    // Bits in mask select the default value for the optional arguments
    public BadgeListItem(String str, String str2, String str3, String str4, String str5, boolean z, boolean z2, Integer num, String str6, BadgeTimerText badgeTimerText, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: BadgeMapper2 passes 192, which sets bits 64 and 128, so isNew becomes false and
        // progressPercentage becomes 0 while the other arguments are used as given. Bit 32
        // defaults the grayscale flag, 256 the count text and 512 the timer label; bits below 32
        // are not read.
        this(str, str2, str3, str4, str5, (mask & 32) != 0 ? false : z, (mask & 64) != 0 ? false : z2, (mask & 128) != 0 ? Integer.valueOf(0) : num, (mask & 256) != 0 ? (String) null : str6, (mask & 512) != 0 ? (BadgeTimerText) null : badgeTimerText);
    }

    /**
     * Passes ITEM as the row type to the base class.
     */
    public BadgeListItem(String id, String state, String type, String title, String imageUrl, boolean isGrayScale, boolean isNew, Integer progressPercentage, String countText, BadgeTimerText timerLabel) {
        super(BadgeItemType.ITEM);
        this.id = id;
        this.state = state;
        this.type = type;
        this.title = title;
        this.imageUrl = imageUrl;
        this.isGrayScale = isGrayScale;
        this.isNew = isNew;
        this.progressPercentage = progressPercentage;
        this.countText = countText;
        this.timerLabel = timerLabel;
    }
}

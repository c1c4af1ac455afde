/*
 * One badge tile in the reorder grid. The id, name and image URL are fixed when the item is built,
 * while the button type can be changed later through setButtonType. Equality and hashing cover all
 * four fields, so changing the button type changes both.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeImageItem extends ShareBadgeItem {
    /**
     * The only mutable field; equals and hashCode read it, so it must not change while the item
     * sits in a hash-based collection.
     */
    private BadgeButtonType buttonType;
    private final String itemId;
    private final String itemName;
    private final String imageUrl;

    public final String getItemId() {
        return this.itemId;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public BadgeImageItem(String str, String str2, String str3, BadgeButtonType badgeButtonType) {
        // Every badge tile registers as the ITEM view type, whatever badge it carries.
        super(ItemType.ITEM.getId());
        this.itemId = str;
        this.itemName = str2;
        this.imageUrl = str3;
        this.buttonType = badgeButtonType;
    }

    public final BadgeButtonType getButtonType() {
        return this.buttonType;
    }

    public final void setButtonType(BadgeButtonType badgeButtonType) {
        this.buttonType = badgeButtonType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeImageItem)) {
            return false;
        }
        BadgeImageItem badgeImageItem = (BadgeImageItem) obj;
        // Null-tolerant comparison of all four fields; two items for the same badge that differ
        // only in button type are unequal.
        return Intrinsics.areEqual((Object) this.itemId, (Object) badgeImageItem.itemId) && Intrinsics.areEqual((Object) this.itemName, (Object) badgeImageItem.itemName) && Intrinsics.areEqual((Object) this.imageUrl, (Object) badgeImageItem.imageUrl) && Intrinsics.areEqual((Object) this.buttonType, (Object) badgeImageItem.buttonType);
    }

    public int hashCode() {
        String str = this.itemId;
        int i = 0;
        // Usual 31-multiplier fold with null fields counted as 0, so an item with every field null
        // hashes to ((0*31+0)*31+0)*31+0 = 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.itemName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.imageUrl;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        BadgeButtonType badgeButtonType = this.buttonType;
        if (badgeButtonType != null) {
            i = badgeButtonType.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        return "ImageItem(id=" + this.itemId + ", name=" + this.itemName + ", imageUrl=" + this.imageUrl + ", buttonType=" + this.buttonType + ")";
    }
}
